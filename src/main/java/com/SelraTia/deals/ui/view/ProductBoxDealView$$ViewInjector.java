/*
 * Binds the child views of a ProductBoxDealView layout to that view's package-private fields.
 * inject() looks up each id once in the source through the Finder and casts the result to the
 * field's declared type. reset() sets every one of those fields back to null. Callers must call
 * inject() after the layout is inflated and before any code reads the fields; after reset() the
 * fields stay null until inject() runs again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductBoxDealView$$ViewInjector {
  /**
   * The source is whatever the Finder searches, typically the inflated view itself; the target is
   * final but the method only writes its fields.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ProductBoxDealView target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error; a view of another class at an id fails at the cast instead.
    view = finder.findRequiredView(source, R.id.product_box_deal_price_mrp_container, "field 'priceMrpContainer'");
    target.priceMrpContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_offer_container, "field 'offerContainer'");
    target.offerContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_offer, "field 'offer'");
    target.offer = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_image, "field 'itemIcon'");
    target.itemIcon = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_like, "field 'likes'");
    target.likes = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_divider, "field 'divider'");
    // The divider is kept as a plain View, so no cast is needed; any widget type at this id is
    // accepted.
    target.divider = view;
  }

  /**
   * The fields are cleared in the same order inject() sets them, which lets the view tree be
   * released while the ProductBoxDealView object is kept.
   */
  public static void reset(com.SelraTia.deals.ui.view.ProductBoxDealView target) {
    target.priceMrpContainer = null;
    target.itemCurrency = null;
    target.itemPrice = null;
    target.offerContainer = null;
    target.offer = null;
    target.itemMrpCurrency = null;
    target.itemMrp = null;
    target.itemDiscount = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.likes = null;
    target.store = null;
    target.featured = null;
    target.divider = null;
  }
}
