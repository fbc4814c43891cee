/*
 * Connects a user review row's widgets to the fields of UserReviewsItemView, and makes a tap on
 * the row container call its onReadMoreClick handler. inject looks up each id in source through
 * the ButterKnife Finder, casts the view to the field's widget type and stores it. It then
 * attaches a listener to the container. reset sets the same sixteen fields back to null so the
 * row's view hierarchy is no longer referenced. inject has to run before UserReviewsItemView reads
 * any widget field, because every one of them is null until then.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class UserReviewsItemView$$ViewInjector {
  /**
   * The quoted description is the text ButterKnife puts in the error it throws when an id is
   * missing from source, so any missing widget stops injection at that lookup.
   */
  public static void inject(ButterKnife.Finder finder, final UserReviewsItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_avatar_image, "field 'image'");
    // Each cast must match the widget type in the layout; a different type fails here with a
    // ClassCastException.
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_avatar_text, "field 'avatarText'");
    target.avatarText = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_user_name, "field 'name'");
    target.name = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_date, "field 'date'");
    target.date = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_star_text, "field 'starText'");
    target.starText = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_header, "field 'header'");
    target.header = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_text, "field 'text'");
    target.text = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_store_review_parent, "field 'storeReviewIconParent'");
    target.storeReviewIconParent = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_store_icon, "field 'storeReviewIcon'");
    target.storeReviewIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_found_helpful_container, "field 'foundHelpContainer'");
    target.foundHelpContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.user_review_list_item_found_helpful, "field 'foundHelpText'");
    target.foundHelpText = (TextViewRoboto) view;
    // The container is looked up only to receive a listener and is never stored in a field, so
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.user_review_list_item_container, "method 'onReadMoreClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The listener keeps the final target reference and hands every tap to it, ignoring
          // which view was clicked.
          target.onReadMoreClick();
        }
      });
  }

  /**
   * Only the widget fields are cleared; the click listener stays attached to the container view.
   */
  public static void reset(UserReviewsItemView target) {
    target.image = null;
    target.avatarText = null;
    target.name = null;
    target.date = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.starText = null;
    target.header = null;
    target.text = null;
    target.storeReviewIconParent = null;
    target.storeReviewIcon = null;
    target.foundHelpContainer = null;
    target.foundHelpText = null;
  }
}
