/*
 * Binds eleven views of a user review box layout to the fields of a UserReviewBoxView. It also
 * routes clicks on the read-more view to onReadMoreClick. reset nulls those eleven fields.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class UserReviewBoxView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserReviewBoxView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_user_name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_recommend, "field 'recommend'");
    target.recommend = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_date, "field 'date'");
    target.date = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_header, "field 'header'");
    target.header = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_review_box_item_text, "field 'text'");
    target.text = (TextView) view;
    // The read-more view is looked up only to attach the listener and is not stored in a field.
    // reset therefore has nothing to clear for it, and the listener stays attached.
    view = finder.findRequiredView(source, R.id.user_review_box_item_read_more, "method 'onReadMoreClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onReadMoreClick();
        }
      });
  }

  public static void reset(UserReviewBoxView target) {
    target.image = null;
    target.name = null;
    target.recommend = null;
    target.date = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.header = null;
    target.text = null;
  }
}
