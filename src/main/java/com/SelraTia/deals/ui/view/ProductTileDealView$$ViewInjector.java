/*
 * Binds each child view of a deal product tile to the matching package-private field of a
 * ProductTileDealView, and routes clicks on the tile image to its click handler. inject finds
 * every id in source through the ButterKnife Finder, casts the result to the field's declared type
 * and assigns it to target. reset clears the same seventeen fields. ProductTileDealView's
 * setContent and divider methods dereference these fields, so inject must run before them, and
 * after reset the fields hold null until inject runs again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductTileDealView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductTileDealView target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when an id is absent, instead of
    // returning null. So a layout missing any of these views fails at injection, not later inside
    // setContent.
    view = finder.findRequiredView(source, R.id.product_tile_deal_price_mrp_container, "field 'priceMrpContainer'");
    target.priceMrpContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    // Each cast throws ClassCastException if the layout declares a different widget type for the
    // id. The divider fields skip the cast because they are typed as plain View.
    view = finder.findRequiredView(source, R.id.product_tile_deal_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_like, "field 'likes'");
    target.likes = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_offer_container, "field 'offerContainer'");
    target.offerContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_offer, "field 'offer'");
    target.offer = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_image, "field 'itemIcon' and method 'onProductTileImageClick'");
    target.itemIcon = (EfficientImageView) view;
    // The listener is attached before view is reassigned by the next lookup. The captured final
    // target receives every click on the deal image.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onProductTileImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.product_tile_deal_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_top_divider, "field 'topDivider'");
    target.topDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_deal_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  public static void reset(ProductTileDealView target) {
    // Drops every child-view reference. The image view keeps its listener, which still points at
    // target.
    target.priceMrpContainer = null;
    target.itemPrice = null;
    target.itemCurrency = null;
    target.itemMrpCurrency = null;
    target.itemMrp = null;
    target.likes = null;
    target.itemDiscount = null;
    target.offerContainer = null;
    target.offer = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.store = null;
    target.featured = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
