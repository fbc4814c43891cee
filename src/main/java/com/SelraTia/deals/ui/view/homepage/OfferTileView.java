/*
 * Shows one offer as a tile: setContent copies an OfferDataItem's image URL, title and subtitle
 * into the image and text views. Those three views are the fields the injector fills, so they must
 * be set before setContent runs.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.offers.OfferDataItem;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.EfficientImageView;

public class OfferTileView extends BaseView {

    @InjectView(R.id.offer_tile_image)
    EfficientImageView image;
    @InjectView(R.id.offer_tile_title)
    TextView title;
    @InjectView(R.id.offer_tile_subtitle)
    TextView subTitle;

    public OfferTileView(Context context) {
        super(context);
    }

    public OfferTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(OfferDataItem dataItem) {
        prepareView(dataItem);
    }

    private void prepareView(OfferDataItem dataItem) {
        // setStoreInMemory returns the image view, so the URL is set on the same view after the
        // flag.
        image.setStoreInMemory(true)
                .setImageUrl(dataItem.getImage());

        title.setText(dataItem.getTitle());
        subTitle.setText(dataItem.getSubTitle());
    }
}
