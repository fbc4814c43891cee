/*
 * Wires TabHandler to the seller section of the layout. It finds all three seller lists, their
 * three headers, the shared footer and the map search bar under the source, and stores them in
 * TabHandler's fields. It also installs a click listener on the map bar that forwards to
 * onMapSearchBarClick. reset drops the stored view references.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OtherSellersPresenter$TabHandler$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OtherSellersPresenter.TabHandler target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_recommended_sellers_list, "field 'recommendedSellersList'");
    target.recommendedSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_other_sellers_list, "field 'otherSellersList'");
    target.otherSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_offline_sellers_list, "field 'offlineSellersList'");
    target.offlineSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_recommended_sellers_header, "field 'recommendedSellersHeader'");
    target.recommendedSellersHeader = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_other_sellers_header, "field 'otherSellersHeader'");
    target.otherSellersHeader = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_offline_sellers_header, "field 'offlineSellersHeader'");
    target.offlineSellersHeader = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_sellers_footer, "field 'footer'");
    target.footer = (TextViewRoboto) view;
    // The description names both the field and the click method because this one view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.fragment_product_description_other_sellers_search_map_bar, "field 'mapSearchBar' and method 'onMapSearchBarClick'");
    target.mapSearchBar = view;
    // The anonymous listener captures the final target, so clicks reach the same TabHandler that
    // was injected; it calls onMapSearchBarClick with no arguments and ignores the clicked view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onMapSearchBarClick();
        }
      });
  }

  /**
   * Clears only the view fields; TabHandler's own state, such as the checked tab, is reset by its
   * refresh method instead.
   */
  public static void reset(OtherSellersPresenter.TabHandler target) {
    target.recommendedSellersList = null;
    target.otherSellersList = null;
    target.offlineSellersList = null;
    target.recommendedSellersHeader = null;
    target.otherSellersHeader = null;
    target.offlineSellersHeader = null;
    target.footer = null;
    target.mapSearchBar = null;
  }
}
