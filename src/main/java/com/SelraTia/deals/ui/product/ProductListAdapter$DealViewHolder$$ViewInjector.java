/*
 * Binds each widget of the deal row to its DealViewHolder field and can null them all again.
 * DealViewHolder does not extend the base ViewHolder, unlike the product holders. inject therefore
 * looks up every view itself, including the image, title and like ids that the base injector also
 * uses, and casts most text views to TextViewRoboto. findRequiredView fails when an id is absent
 * and names the field in its message. reset sets the same fourteen fields to null in the same
 * order.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListAdapter$DealViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductListAdapter.DealViewHolder target, Object source) {

    View view;
    // The adapter shows either the price/MRP container or the offer container, depending on
    // whether the deal has numeric prices or only a price text, so both must be present in the
    // layout.
    view = finder.findRequiredView(source, R.id.product_box_deal_price_mrp_container, "field 'priceMrpContainer'");
    target.priceMrpContainer = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_currency, "field 'itemCurrency'");
    target.itemCurrency = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_price, "field 'itemPrice'");
    target.itemPrice = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_offer_container, "field 'offerContainer'");
    target.offerContainer = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_offer, "field 'offer'");
    target.offer = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_mrp, "field 'itemMrp'");
    target.itemMrp = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_discount, "field 'itemDiscount'");
    target.itemDiscount = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    // The image, title and like ids are the same ones the product holders use; here they are
    // resolved against the deal layout and typed for this holder.
    view = finder.findRequiredView(source, R.id.product_box_image, "field 'itemIcon'");
    target.itemIcon = (com.SelraTia.deals.ui.view.EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_title, "field 'itemTitle'");
    target.itemTitle = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_like, "field 'likes'");
    target.likes = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_store, "field 'store'");
    target.store = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_featured, "field 'featured'");
    target.featured = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_deal_divider, "field 'divider'");
    target.divider = view;
  }

  public static void reset(ProductListAdapter.DealViewHolder target) {
    // Nulling every field drops the holder's references to the row's views; nothing here calls the
    // base reset because this holder has no base fields.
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
