/*
 * Wires the four views that OfflineSellersViewPresenter declares with @InjectView, looking each
 * one up by id in the source and casting it, and attaches a click listener to the footer; reset
 * clears those fields.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OfflineSellersPresenter$OfflineSellersViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OfflineSellersPresenter.OfflineSellersViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_offline_sellers_list, "field 'offlineSellersList'");
    target.offlineSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_offline_sellers_footer_divider, "field 'footerDivider'");
    target.footerDivider = view;
    view = finder.findRequiredView(source, R.id.fragment_product_offline_sellers_footer, "field 'footer' and method 'showMoreClicked'");
    target.footer = (TextViewRoboto) view;
    // Footer taps go to showMoreClicked, which switches the footer label between show more and
    // show less when more than four sellers exist.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.showMoreClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_product_offline_sellers_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  /**
   * Only the fields are cleared; the listener set on the footer view stays attached to that view.
   */
  public static void reset(OfflineSellersPresenter.OfflineSellersViewPresenter target) {
    target.offlineSellersList = null;
    target.footerDivider = null;
    target.footer = null;
    target.container = null;
  }
}
