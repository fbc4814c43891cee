/*
 * Binds the views of an offline-seller list item to OfflineSellerDetailsItemView fields by
 * resource id, and wires the buy button to the view's onBuyButtonClick. inject looks up each view
 * in source through the ButterKnife Finder and casts it to the field's declared type. reset nulls
 * those same fields so the item stops holding view references. The buy button gets a click
 * listener but no field, so reset leaves that listener in place.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OfflineSellerDetailsItemView$$ViewInjector {

  /**
   * target is final so the anonymous click listener below can still reach it after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final OfflineSellerDetailsItemView target, Object source) {
    View view;
    // findRequiredView fails and names the quoted field when the id is absent, so every listed id
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_store_name, "field 'storeName'");
    target.storeName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_best_price_value, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_store_area, "field 'storeArea'");
    target.storeArea = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_shipping, "field 'shipping'");
    target.shipping = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_offer_text, "field 'offerDescription'");
    target.offerDescription = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_show_offer, "field 'showDeliveryConditions'");
    // This is the only ImageView here; if the layout declares a different widget type for this id,
    // the cast fails at bind time.
    target.showDeliveryConditions = (ImageView) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_cod, "field 'cod'");
    target.cod = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_emi, "field 'emi'");
    target.emi = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_policy, "field 'policy'");
    target.policy = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_conditions_container, "field 'deliveryConditionsContainer'");
    target.deliveryConditionsContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_item_offers_container, "field 'offersContainer'");
    target.offersContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_reward_coins, "field 'rewardCoins'");
    target.rewardCoins = (TextView) view;
    view = finder.findRequiredView(source, R.id.offline_sellers_list_buy_button, "method 'onBuyButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view p0 is ignored; the handler works only from the store the target
          // already holds.
          target.onBuyButtonClick();
        }
      });
  }

  /**
   * Clears the thirteen fields assigned in inject, one for one, so the set of fields in both
   * methods must stay in step.
   */
  public static void reset(OfflineSellerDetailsItemView target) {
    target.storeName = null;
    target.price = null;
    target.storeArea = null;
    target.shipping = null;
    target.offerDescription = null;
    target.showDeliveryConditions = null;
    target.cod = null;
    target.emi = null;
    target.delivery = null;
    target.policy = null;
    target.deliveryConditionsContainer = null;
    target.offersContainer = null;
    target.rewardCoins = null;
  }
}
