/*
 * Binds the video presenter's RecyclerView from a root view; it is the same list container the
 * other presenters use. findRequiredView throws if the id is missing, and reset nulls the field.
 */
package com.SelraTia.deals.ui.review.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class UserReviewsListPresenter$UserReviewsVideoPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserReviewsListPresenter.UserReviewsVideoPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_container, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(UserReviewsListPresenter.UserReviewsVideoPresenter target) {
    target.recyclerView = null;
  }
}
