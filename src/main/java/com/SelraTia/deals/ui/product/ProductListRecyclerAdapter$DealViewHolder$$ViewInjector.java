/*
 * Fills every view field of a DealViewHolder from an inflated deal row, finding each one by id and
 * casting it to its declared type. Unlike the other row injectors, it does not call the base
 * ViewHolder injector, because DealViewHolder extends RecyclerView.ViewHolder directly. It
 * therefore binds the shared product_box_image, product_box_title and product_box_like ids itself,
 * under its own field names. reset nulls the same fourteen fields.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.EfficientImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductListRecyclerAdapter$DealViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.DealViewHolder target, Object source) {
    View view;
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
    // itemIcon must be an EfficientImageView, since loadImage calls setStoreInMemory and
    // setImageUrl on it.
    target.itemIcon = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_like, "field 'likes'");
    // Here the product_box_like id is cast to TextViewRoboto, while the base injector casts the
    // same id to ImageView, so the deal layout must put a text view under this id.
    target.likes = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Fields are cleared in the same order they were bound. Other holder state, such as id, target
   * and view, is left alone.
   */
  public static void reset(com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.DealViewHolder target) {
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
