/*
 * Binds the item view's child views from a layout to its fields and wires its two click handlers,
 * then clears those fields again on reset. inject looks up every id through findRequiredView on
 * the given source, which fails when an id is absent, and casts each result to the field's type.
 * reset nulls every field that inject set.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class NonSubcategoryListPageListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView target, Object source) {
    View view;
    // The description string is used only in the error raised when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_like, "field 'like' and method 'onLikeClick'");
    target.like = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLikeClick();
        }
      });
    target.price = (TextViewRoboto) finder.findRequiredView(source, R.id.non_subcategory_list_item_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_image, "field 'image' and method 'onImageClick'");
    // The layout element with this id must be an EfficientImageView, or this cast throws
    // ClassCastException.
    target.image = (EfficientImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onImageClick();
        }
      });
    target.title = (TextViewRoboto) finder.findRequiredView(source, R.id.non_subcategory_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_trending_mrp_currency, "field 'mrpCurrency'");
    target.mrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_trending_mrp, "field 'mrpPrice'");
    target.mrpPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_trending_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_bottom_divider, "field 'bottomDivider'");
    // Divider fields are typed as plain View, so any view type in the layout fits.
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.non_subcategory_list_item_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on the child
   * views and still reference the target.
   */
  public static void reset(com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView target) {
    target.like = null;
    target.price = null;
    target.image = null;
    target.title = null;
    target.store = null;
    target.mrpCurrency = null;
    target.mrpPrice = null;
    target.itemDiscount = null;
    target.itemCurrency = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
