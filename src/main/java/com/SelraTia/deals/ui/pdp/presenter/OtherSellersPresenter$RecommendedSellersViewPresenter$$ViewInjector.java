/*
 * Fills RecommendedSellersViewPresenter's list, header, footer and sort button fields from views
 * under the source. Each view is found with findRequiredView, so a missing id fails at once with
 * the quoted field name. reset nulls the four fields.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OtherSellersPresenter$RecommendedSellersViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OtherSellersPresenter.RecommendedSellersViewPresenter target, Object source) {
    View view;
    // The layout must declare this id as a LinearLayout, or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.fragment_product_description_recommended_sellers_list, "field 'recommendedSellersList'");
    target.recommendedSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_recommended_sellers_header, "field 'header'");
    target.header = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_sellers_footer, "field 'footer'");
    target.footer = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_other_sellers_sort_button, "field 'sortButton'");
    target.sortButton = view;
  }

  public static void reset(OtherSellersPresenter.RecommendedSellersViewPresenter target) {
    target.recommendedSellersList = null;
    target.header = null;
    target.footer = null;
    target.sortButton = null;
  }
}
