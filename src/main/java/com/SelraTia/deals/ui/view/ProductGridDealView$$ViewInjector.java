/*
 * Binds the child views of a ProductGridDealView layout to that view's fields. It also wires a
 * click on the product image to the view's image-click method. inject() does one lookup per id and
 * casts each view to its field type. reset() clears every field. The click listener is set on the
 * image view itself, so it stays in place after reset() and calls the target whenever the image is
 * clicked.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductGridDealView$$ViewInjector {
  /**
   * The target is final because the anonymous click listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ProductGridDealView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_price_mrp_container, "field 'priceMrpContainer'");
    target.priceMrpContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    // The description names both the field and the click method, so a missing image id reports
    // both in the thrown error.
    view = finder.findRequiredView(source, R.id.product_grid_deal_image, "field 'itemIcon' and method 'onProductGridImageClick'");
    target.itemIcon = (EfficientImageView) view;
    // The listener ignores which view was clicked and always forwards to the target's handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onProductGridImageClick();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.product_grid_deal_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_offer_container, "field 'offerContainer'");
    target.offerContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_offer, "field 'offer'");
    target.offer = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_featured, "field 'featured'");
    target.featured = (ImageView) view;
    // The four grid dividers are plain Views; the grid view shows and hides them individually.
    view = finder.findRequiredView(source, R.id.product_grid_deal_top_divider, "field 'topDivider'");
    target.topDivider = view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_grid_deal_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Only the fields are nulled; the listener set on the image view is not removed.
   */
  public static void reset(com.SelraTia.deals.ui.view.ProductGridDealView target) {
    target.priceMrpContainer = null;
    target.itemPrice = null;
    target.itemCurrency = null;
    target.itemMrpCurrency = null;
    target.itemMrp = null;
    target.itemDiscount = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.offerContainer = null;
    target.offer = null;
    target.store = null;
    target.featured = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
