/*
 * Binds the seller details dialog view's fields to views found by id in the given source. It first
 * runs the parent item view's injector on the same target, so the inherited fields are bound too,
 * and then binds eight fields of its own: the store icon, the price and shipping labels, the
 * prices bar, and the original, shipping, total and delivery amounts. reset clears the parent's
 * fields through the parent injector and then sets each of its own fields to null. Each lookup
 * names its field, so a missing view is reported by field name.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class BookSellerDetailsDialogView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BookSellerDetailsDialogView target, Object source) {
    // The parent injector runs first so the fields inherited from the item view are bound before
    // this class's own fields.
    BookSellerDetailsItemView$$ViewInjector.inject(finder,target, source);
    View view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_store_icon, "field 'storeImage'");
    target.storeImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_best_price_value, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.other_sellers_list_item_shipping, "field 'shipping'");
    target.shipping = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_book_seller_details_prices_bar, "field 'pricesBar'");
    target.pricesBar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_book_seller_details_original_price_amount, "field 'originalPrice'");
    target.originalPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_book_seller_details_shipping_amount, "field 'shippingAmount'");
    target.shippingAmount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_book_seller_details_total_amount, "field 'totalAmount'");
    target.totalAmount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_dialog_book_seller_details_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
  }

  public static void reset(BookSellerDetailsDialogView target) {
    // Matches inject: the inherited fields are cleared through the parent's reset, then this
    // class's fields.
    BookSellerDetailsItemView$$ViewInjector.reset(target);
    target.storeImage = null;
    target.price = null;
    target.shipping = null;
    target.pricesBar = null;
    target.originalPrice = null;
    target.shippingAmount = null;
    target.totalAmount = null;
    target.delivery = null;
  }
}
