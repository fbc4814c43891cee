/*
 * Binds the review summary header's views to the holder's fields and connects the write-a-review
 * button to the holder's click handler. The holder's constructor calls inject before setContent
 * reads any field, and reset releases the view references. For each id, the finder looks the view
 * up in source. The quoted string names the field or method that depends on that view, so a
 * missing view can be reported by name.
 */
package com.SelraTia.deals.ui.review.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class UserReviewsListAdapter$ReviewsHeaderViewHolder$$ViewInjector {
  /**
   * Each found view is cast straight to its field's type, so the layout's view with that id must
   * be of that class or the cast throws ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final UserReviewsListAdapter.ReviewsHeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_rating_container, "field 'ratingContainer'");
    target.ratingContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_rating, "field 'rating'");
    target.rating = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_number_of_reviews, "field 'numberOfReviews'");
    target.numberOfReviews = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_number_of_ratings, "field 'numberOfRatings'");
    target.numberOfRatings = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_graph_parent, "field 'graphContainerParent'");
    target.graphContainerParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_graph_container, "field 'graphContainer'");
    target.graphContainer = (LinearLayout) view;
    // The button is not kept in a field. Only its listener is set, and every click is forwarded to
    // target.onWriteReview, which decides whether anything happens.
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_write_a_review, "method 'onWriteReview'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onWriteReview();
        }
      });
  }

  /**
   * Nulls all eleven view fields so the holder stops referencing them. The click listener set in
   * inject stays on the button and still points at target.
   */
  public static void reset(UserReviewsListAdapter.ReviewsHeaderViewHolder target) {
    target.ratingContainer = null;
    target.rating = null;
    target.numberOfReviews = null;
    target.numberOfRatings = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.graphContainerParent = null;
    target.graphContainer = null;
  }
}
