/*
 * Binds the child views of a deal tile to the fields of a ProductListDealView and later clears
 * them. inject finds each view by resource id inside source through the ButterKnife Finder, casts
 * it to the field's type and assigns it to target. reset nulls the same sixteen fields. The image
 * view also gets a click listener that calls the target's onProductTileImageClick, so clicks are
 * only handled after inject has run.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductListDealView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ProductListDealView target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from source, and the quoted text names the
    // field in that failure, so the deal layout must hold all of these ids.
    view = finder.findRequiredView(source, R.id.product_list_deal_price_mrp_container, "field 'priceMrpContainer'");
    target.priceMrpContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    // This id and the three divider ids use the product_list prefixes rather than
    // product_list_deal, so the layout has to define them under exactly those names.
    view = finder.findRequiredView(source, R.id.product_list_like, "field 'likes'");
    target.likes = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_offer_container, "field 'offerContainer'");
    target.offerContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_offer, "field 'offer'");
    target.offer = (TextViewRoboto) view;
    // The casts must match the layout's view types; for example, this view has to be an
    // EfficientImageView or inject throws ClassCastException.
    view = finder.findRequiredView(source, R.id.product_list_deal_image, "field 'itemIcon' and method 'onProductTileImageClick'");
    target.itemIcon = (EfficientImageView) view;
    // The anonymous listener captures the final target and ignores the clicked view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onProductTileImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.product_list_deal_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_deal_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_list_item_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_list_item_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_list_item_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Nulls every field set by inject, but the image view keeps its click listener.
   */
  public static void reset(com.SelraTia.deals.ui.view.ProductListDealView target) {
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
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
