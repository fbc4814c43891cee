/*
 * Connects a BookSellerDetailsItemView to its child views. inject looks up each required view id
 * in source, casts the result to the field's type and stores it on the target. It then wires the
 * buy button and the row container to the view's two click methods. reset clears the five view
 * fields again but leaves both click listeners attached.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class BookSellerDetailsItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BookSellerDetailsItemView target, Object source) {
    View view;
    // findRequiredView fails when the id is not present in source, and the quoted text names the
    // field or method in that failure message; a view of the wrong type fails at the cast instead.
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_store_icon, "field 'storeImage'");
    target.storeImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_best_price_value, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_shipping, "field 'shipping'");
    target.shipping = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_show_offer, "field 'showDeliveryConditions'");
    target.showDeliveryConditions = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_buy_button, "method 'onBuyClick'");
    // target is final so that the anonymous listeners can call back into this same view instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBuyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_container, "method 'onRowItemClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onRowItemClick();
        }
      });
  }

  public static void reset(BookSellerDetailsItemView target) {
    target.storeImage = null;
    target.price = null;
    target.shipping = null;
    target.showDeliveryConditions = null;
    target.delivery = null;
  }
}
