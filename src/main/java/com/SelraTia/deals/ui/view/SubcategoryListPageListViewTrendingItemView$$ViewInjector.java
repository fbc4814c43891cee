/*
 * Connects the views of the trending item layout to the fields of
 * SubcategoryListPageListViewTrendingItemView. It looks each view up by resource id and casts it
 * to the field's type. It attaches click listeners that forward to onLikeClick and
 * onProductBoxImageClick. reset drops those field references again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SubcategoryListPageListViewTrendingItemView$$ViewInjector {
  /**
   * Looks up every view in source through finder. If an id is missing, findRequiredView fails, and
   * the quoted description names the field and method involved. Each cast assumes the layout
   * declares a matching widget type, otherwise a ClassCastException occurs.
   */
  public static void inject(ButterKnife.Finder finder, final SubcategoryListPageListViewTrendingItemView target, Object source) {
    View view;
    // This view is both stored as like and used as the click target, so tapping the heart icon
    // runs onLikeClick on the target view.
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_like, "field 'like' and method 'onLikeClick'");
    target.like = (ImageView) view;
    // The listener captures the final target and ignores the clicked view argument.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onLikeClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_mrp_currency, "field 'itemMrpCurrency'");
    target.itemMrpCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_mrp, "field 'itemMrp'");
    target.itemMrp = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_discount, "field 'itemDiscount'");
    target.itemDiscount = (TextViewRoboto) view;
    // The product image is stored as itemIcon, and a click on it forwards to
    // onProductBoxImageClick, which opens the item's link.
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_image, "field 'itemIcon' and method 'onProductBoxImageClick'");
    target.itemIcon = (EfficientImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onProductBoxImageClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star, "field 'rating'");
    target.rating = (LinearLayout) view;
    // The five star images are bound one by one. The item view later passes them together as an
    // array to StarsLoader.
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_reviews_number, "field 'reviewsNumber'");
    target.reviewsNumber = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_reviews, "field 'reviewsText'");
    target.reviewsText = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_currency, "field 'trendingCurrency'");
    target.trendingCurrency = (TextViewRoboto) view;
    // The three dividers are kept as plain View objects without a cast, because only their
    // visibility is changed.
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_trending_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Clears every bound field reference. The click listeners set in inject stay attached to the
   * view objects themselves.
   */
  public static void reset(SubcategoryListPageListViewTrendingItemView target) {
    target.like = null;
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
    target.reviewsNumber = null;
    target.reviewsText = null;
    target.trendingCurrency = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
