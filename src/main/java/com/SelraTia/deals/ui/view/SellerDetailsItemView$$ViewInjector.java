/*
 * Binds the child views of a seller row layout to the fields of a SellerDetailsItemView and wires
 * two click listeners to its handler methods. inject looks up each view by resource id in the
 * given source through the ButterKnife finder and casts it to the field's type. reset nulls the
 * same field references afterwards, so inject must come first for the fields to hold anything.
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

public class SellerDetailsItemView$$ViewInjector {
  /**
   * The source is whatever the finder searches, such as the view itself or an activity; each
   * lookup is required, so a layout without one of these ids stops the binding. The string passed
   * with each id names the fields that depended on the missing view.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.SellerDetailsItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_store_icon, "field 'storeImage'");
    target.storeImage = (ImageView) view;
    // One view is stored in two fields, arrowIcon and showDeliveryConditions, so hiding it through
    // either field hides the same image.
    view = finder.findRequiredView(source, R.id.other_sellers_show_offer, "field 'arrowIcon' and field 'showDeliveryConditions'");
    target.arrowIcon = (ImageView) view;
    target.showDeliveryConditions = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_best_price_value, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_shipping, "field 'shipping'");
    target.shipping = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_positive_rating, "field 'rating'");
    target.rating = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_stars, "field 'totalRating'");
    target.totalRating = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    // Three nested containers are bound: the outer offers-and-coupons box and the separate offer
    // and coupon boxes inside it, each shown or hidden on its own by the view.
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_offers_coupons_container, "field 'offersCouponsContainer'");
    target.offersCouponsContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_offer_container, "field 'offersContainer'");
    target.offersContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_coupon_container, "field 'couponsContainer'");
    target.couponsContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.offer_icon, "field 'offerIcon'");
    target.offerIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_offer, "field 'offerPlaceholder'");
    target.offerPlaceholder = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_offer_text, "field 'offerDescription'");
    target.offerDescription = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_coupon_text, "field 'couponDescription'");
    target.couponDescription = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_cod, "field 'cod'");
    target.cod = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_emi, "field 'emi'");
    target.emi = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_policy, "field 'policy'");
    target.policy = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_conditions_container, "field 'deliveryConditionsContainer'");
    target.deliveryConditionsContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_reward_coins, "field 'rewardCoins'");
    target.rewardCoins = (TextView) view;
    // A click anywhere on the row container is forwarded to the view's handler that expands the
    // delivery conditions.
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_container, "method 'onShowDeliveryConditionsClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onShowDeliveryConditionsClick();
        }
      });
    // The buy button has its own listener, which calls onBuyClick on the same target.
    view = finder.findRequiredView(source, R.id.other_sellers_list_buy_button, "method 'onBuyClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onBuyClick();
        }
      });
  }
  /**
   * Only field references are cleared; the click listeners set by inject stay on their views and
   * still hold the target.
   */
  public static void reset(com.SelraTia.deals.ui.view.SellerDetailsItemView target) {
    target.storeImage = null;
    target.arrowIcon = null;
    target.showDeliveryConditions = null;
    target.price = null;
    target.shipping = null;
    target.rating = null;
    target.totalRating = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.offersCouponsContainer = null;
    target.offersContainer = null;
    target.couponsContainer = null;
    target.offerIcon = null;
    target.offerPlaceholder = null;
    target.offerDescription = null;
    target.couponDescription = null;
    target.cod = null;
    target.emi = null;
    target.delivery = null;
    target.policy = null;
    target.deliveryConditionsContainer = null;
    target.rewardCoins = null;
  }
}
