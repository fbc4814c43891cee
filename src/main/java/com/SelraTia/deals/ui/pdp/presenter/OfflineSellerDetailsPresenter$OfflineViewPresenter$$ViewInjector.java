/*
 * Finds each view that the offline store presenter draws into, by resource id within source, and
 * stores it on the target cast to the field's type. The contact bar also gets a click listener
 * that forwards to onContactBarClick. reset nulls every bound field but leaves that listener on
 * the view.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import org.lucasr.twowayview.TwoWayView;

public class OfflineSellerDetailsPresenter$OfflineViewPresenter$$ViewInjector {
  /**
   * The lookups run in declaration order and every one is required, so the first id missing from
   * source throws and leaves the later fields unset. A view whose class differs from the field
   * type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final OfflineSellerDetailsPresenter.OfflineViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_offline_store_details_container, "field 'detailsContainer'");
    target.detailsContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_brand, "field 'productBrand'");
    target.productBrand = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_name, "field 'storeName'");
    target.storeName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_address, "field 'offlineStoreAddress'");
    target.offlineStoreAddress = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_best_price_value, "field 'priceValue'");
    target.priceValue = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_best_price_currency, "field 'priceCurrency'");
    target.priceCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.open_timings, "field 'openTimings'");
    target.openTimings = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_delivery_text, "field 'deliveryText'");
    target.deliveryText = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_total_rating, "field 'totalRating'");
    target.totalRating = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_store_rating_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.offline_store_rating_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.offline_store_rating_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.offline_store_rating_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.offline_store_rating_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_offline_store_details_no_card_container, "field 'noCardContainer'");
    target.noCardContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_offline_store_details_card_accepted_container, "field 'cardAcceptedContainer'");
    target.cardAcceptedContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.offline_store_photos_parent, "field 'photosParentLayout'");
    target.photosParentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.offline_store_photos_container, "field 'photosContainer'");
    target.photosContainer = (TwoWayView) view;
    // The description names both the field and the method, so a failed lookup reports both users
    // of this view.
    view = finder.findRequiredView(source, R.id.contact_bar_container, "field 'contactBar' and method 'onContactBarClick'");
    target.contactBar = (RelativeLayout) view;
    // The listener captures target, which is why the parameter is final, so each tap calls
    // onContactBarClick on that presenter.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onContactBarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.offline_seller_details_bottom_margin_view, "field 'bottomMargin'");
    // No cast is needed here, since the presenter only changes this view's visibility.
    target.bottomMargin = view;
  }

  /**
   * Releases the view references. Until inject runs again, any presenter code that touches these
   * fields throws a NullPointerException.
   */
  public static void reset(OfflineSellerDetailsPresenter.OfflineViewPresenter target) {
    target.detailsContainer = null;
    target.productBrand = null;
    target.productName = null;
    target.storeName = null;
    target.offlineStoreAddress = null;
    target.priceValue = null;
    target.priceCurrency = null;
    target.openTimings = null;
    target.deliveryText = null;
    target.totalRating = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.noCardContainer = null;
    target.cardAcceptedContainer = null;
    target.photosParentLayout = null;
    target.photosContainer = null;
    target.contactBar = null;
    target.bottomMargin = null;
  }
}
