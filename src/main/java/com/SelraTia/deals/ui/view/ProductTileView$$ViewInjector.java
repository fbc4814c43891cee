/*
 * Connects ProductTileView's view fields to child views found by id in source, and disconnects
 * them again. inject asks the Finder for each required id, casts the view to the field's type and
 * stores it. It also attaches a click listener to the like view that calls onLikeClick. reset
 * nulls every field that inject assigns, so the view stops holding references to that hierarchy.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductTileView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ProductTileView target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the third argument names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.product_tile_trending_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_image, "field 'itemIcon'");
    // The cast throws ClassCastException if the layout puts a different widget type at this id.
    target.itemIcon = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    // The field named rating receives the store_container view; ProductTileView shows or hides it
    // as a whole based on the rating count.
    view = finder.findRequiredView(source, R.id.product_tile_trending_store_container, "field 'rating'");
    target.rating = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    // This lookup both fills the like field and carries the click handler, so the description
    // names both. target is final so the anonymous listener can reach it, and the clicked view p0
    // is ignored.
    view = finder.findRequiredView(source, R.id.product_tile_trending_like, "field 'like' and method 'onLikeClick'");
    target.like = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLikeClick();
        }
      });
    // Same lookup and cast as above, combined into one statement.
    target.reviewsNumber = (TextViewRoboto) finder.findRequiredView(source, R.id.product_tile_trending_reviews_number, "field 'reviewsNumber'");
    view = finder.findRequiredView(source, R.id.product_tile_trending_reviews, "field 'reviewsText'");
    target.reviewsText = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_trending_currency, "field 'trendingCurrency'");
    target.trendingCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_top_divider, "field 'topDivider'");
    // The four dividers are stored as plain View, so no cast is needed; only their visibility is
    // toggled later.
    target.topDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_trending_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the like view it was set on.
   */
  public static void reset(com.SelraTia.deals.ui.view.ProductTileView target) {
    target.itemPrice = null;
    target.itemMrpCurrency = null;
    target.itemMrp = null;
    target.itemDiscount = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.rating = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.like = null;
    target.reviewsNumber = null;
    target.reviewsText = null;
    target.trendingCurrency = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
