/*
 * Finds the container of the horizontal video review strip by id and stores it in the holder field
 * that setContent later fills. reset drops that reference again.
 */
package com.SelraTia.deals.ui.review.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class UserReviewsListAdapter$ReviewsVideoViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final UserReviewsListAdapter.ReviewsVideoViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_expert_reviews_container, "field 'horizontalListView'");
    target.horizontalListView = (LinearLayout) view;
  }

  public static void reset(UserReviewsListAdapter.ReviewsVideoViewHolder target) {
    target.horizontalListView = null;
  }
}
