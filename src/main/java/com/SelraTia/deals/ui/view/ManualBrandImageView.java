/*
 * Custom view built through BaseView's constructors. It accepts a brand data item through
 * setContent and forwards it to prepareView, the one method that applies the item to the view.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.SelraTia.deals.data.model.categories.brand.BrandDataItem;

public class ManualBrandImageView extends BaseView {

    public ManualBrandImageView(Context context) {
        super(context);
    }

    public ManualBrandImageView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setContent(BrandDataItem brandDataItem) {
        prepareView(brandDataItem);
    }

    private void prepareView(BrandDataItem brandDataItem) {

    }

}
