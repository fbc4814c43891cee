/*
 * Wires the three views that OfflineMapViewPresenter declares with @InjectView: each one is looked
 * up by id in the source and cast to its field's type, and reset clears the same fields so the
 * presenter stops referencing the views.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView;

public class OfflineSellersMapPresenter$OfflineMapViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OfflineSellersMapPresenter.OfflineMapViewPresenter target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.offline_seller_listing, "field 'offlineSeller'");
    target.offlineSeller = (OfflineSellerDetailsItemView) view;
    view = finder.findRequiredView(source, R.id.offline_seller_listing_container, "field 'sellerListingContainer'");
    target.sellerListingContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.offline_seller_shadow, "field 'shadow'");
    target.shadow = view;
  }

  public static void reset(OfflineSellersMapPresenter.OfflineMapViewPresenter target) {
    target.offlineSeller = null;
    target.sellerListingContainer = null;
    target.shadow = null;
  }
}
