/*
 * Binds the similar-deals container of DealAlternativesViewPresenter: inject looks up the required
 * LinearLayout in source and stores it in the presenter's field, and reset clears that field
 * again.
 */
package com.SelraTia.deals.ui.deals;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealPresenter$DealAlternativesViewPresenter$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DealPresenter.DealAlternativesViewPresenter target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_deal_similar_products, "field 'similarProducts'");
        target.similarProducts = (LinearLayout) view;
    }

    public static void reset(DealPresenter.DealAlternativesViewPresenter target) {
        target.similarProducts = null;
    }
}
