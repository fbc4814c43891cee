/*
 * Binds the review-list presenter's RecyclerView and no-reviews text view, looking each up by id
 * under the given root and casting it. findRequiredView throws if a view is missing. reset nulls
 * both fields so the presenter stops holding the views.
 */
package com.SelraTia.deals.ui.review.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class UserReviewsListPresenter$UserReviewsListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserReviewsListPresenter.UserReviewsListViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_container, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_no_reviews, "field 'errorView'");
    target.errorView = (TextViewRoboto) view;
  }

  public static void reset(UserReviewsListPresenter.UserReviewsListViewPresenter target) {
    target.recyclerView = null;
    target.errorView = null;
  }
}
