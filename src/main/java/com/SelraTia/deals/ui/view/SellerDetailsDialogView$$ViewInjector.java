/*
 * Binds the views of SellerDetailsDialogView to its fields and clears them again. inject first
 * delegates to the parent view's injector so that inherited fields are bound. It then looks up
 * each id under the given source through the ButterKnife finder, casts the result to the field's
 * widget type and assigns it. It also wires the large buy button to onBuyClick. reset mirrors this
 * in the same order: it clears the parent's fields first and then every field set here.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SellerDetailsDialogView$$ViewInjector {
  /**
   * The finder decides how ids are resolved against source. findRequiredView fails with an error
   * naming the quoted field when the id is absent, so every view listed here must exist in the
   * inflated layout. A view of the wrong widget type shows up as a ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.SellerDetailsDialogView target, Object source) {
    // Runs before the local bindings, so inherited fields are already filled when the subclass
    // fields are assigned.
    SellerDetailsItemView$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.includedLayout, "field 'mainLayout'");
    target.mainLayout = (LinearLayout) view;
    // One lookup feeds two fields, so outerView and scrollView refer to the same ScrollView
    // instance.
    view = finder.findRequiredView(source, R.id.scrollViewContainer, "field 'outerView' and field 'scrollView'");
    target.outerView = (ScrollView) view;
    target.scrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_offer_title, "field 'offerTitle'");
    target.offerTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_offer_container, "field 'offerContainer'");
    target.offerContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_offer_description, "field 'offerDescription'");
    target.offerDescription = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_extra_discount_container, "field 'extraDiscountContainer'");
    target.extraDiscountContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_extra_discount_description, "field 'extraDiscountDescription'");
    target.extraDiscountDescription = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.offerContainer, "field 'completeOfferContainer'");
    target.completeOfferContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_cod, "field 'cod'");
    target.cod = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_emi, "field 'emi'");
    target.emi = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_policy, "field 'policy'");
    target.policy = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_seller_details_conditions_container, "field 'deliveryConditionsContainer'");
    target.deliveryConditionsContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar_original_price_container, "field 'dealsOriginalPriceContainer'");
    target.dealsOriginalPriceContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar, "field 'dealsPriceBreakupBar'");
    target.dealsPriceBreakupBar = (LinearLayout) view;
    // The quoted text names both the field and the click method, because this one view is bound as
    // a field and also gets a listener.
    view = finder.findRequiredView(source, R.id.other_sellers_list_buy_button_large, "field 'buyButtonLarge' and method 'onBuyClick'");
    target.buyButtonLarge = (TextViewRoboto) view;
    // The anonymous listener captures the final target, so a click forwards to onBuyClick on the
    // view that was injected. reset nulls the fields but does not remove this listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBuyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar_list_price_amount, "field 'dealsListPrice'");
    target.dealsListPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar_original_price_amount, "field 'dealsMRP'");
    target.dealsMRP = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar_discount_price_amount, "field 'dealsDiscount'");
    target.dealsDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_deals_prices_breakup_bar_final_price_amount, "field 'dealsFinalPrice'");
    target.dealsFinalPrice = (TextViewRoboto) view;
  }
  /**
   * Nulls every field assigned in inject, so the target no longer holds references to these
   * widgets.
   */
  public static void reset(com.SelraTia.deals.ui.view.SellerDetailsDialogView target) {
    // Parent fields are cleared first, matching the order used in inject.
    SellerDetailsItemView$$ViewInjector.reset(target);
    target.mainLayout = null;
    target.outerView = null;
    target.scrollView = null;
    target.offerTitle = null;
    target.offerContainer = null;
    target.offerDescription = null;
    target.extraDiscountContainer = null;
    target.extraDiscountDescription = null;
    target.completeOfferContainer = null;
    target.cod = null;
    target.emi = null;
    target.delivery = null;
    target.policy = null;
    target.deliveryConditionsContainer = null;
    target.dealsOriginalPriceContainer = null;
    target.dealsPriceBreakupBar = null;
    target.buyButtonLarge = null;
    target.dealsListPrice = null;
    target.dealsMRP = null;
    target.dealsDiscount = null;
    target.dealsFinalPrice = null;
  }
}
