/*
 * Binds the tile's child views to NonProductTileView fields with ButterKnife, and routes taps on
 * the like icon and the image to onLikeClick and onImageClick. inject looks up each id in source
 * and casts the result to the field's type, so the layout's widget types must match those fields.
 * reset sets the same thirteen fields back to null.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class NonProductTileView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NonProductTileView target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description, when the id is absent from source. A
    // layout without this id therefore stops injection at this point.
    view = finder.findRequiredView(source, R.id.non_product_tile_like, "field 'like' and method 'onLikeClick'");
    target.like = (ImageView) view;
    // The anonymous listener captures the final target, so a tap always reaches the view that was
    // injected, whatever the source was.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onLikeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.non_product_tile_image, "field 'image' and method 'onImageClick'");
    // The cast requires the layout to declare an EfficientImageView under this id. Any other
    // widget type throws a ClassCastException.
    target.image = (EfficientImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.non_product_tile_title, "field 'title'");
    target.title = (TextViewRoboto) view;

    view = finder.findRequiredView(source, R.id.non_product_tile_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_product_tile_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_product_tile_mrp_price, "field 'mrpPrice'");
    target.mrpPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_product_tile_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;

    view = finder.findRequiredView(source, R.id.non_product_tile_price, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_product_tile_currency, "field 'tileCurrency'");
    target.tileCurrency = (TextViewRoboto) view;
    // The dividers are kept as plain View, so any widget type in the layout works for them.
    view = finder.findRequiredView(source, R.id.non_product_tile_top_divider, "field 'topDivider'");
    target.topDivider = view;
    view = finder.findRequiredView(source, R.id.non_product_tile_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.non_product_tile_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.non_product_tile_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Only the field references are cleared. The click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(NonProductTileView target) {
    target.like = null;
    target.image = null;
    target.title = null;
    target.store = null;
    target.itemMrpCurrency = null;
    target.mrpPrice = null;
    target.itemDiscount = null;
    target.price = null;
    target.tileCurrency = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
