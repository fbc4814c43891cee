/*
 * Binds the header presenter's views from a root view: the reviews RecyclerView and the no-reviews
 * text view. Each is looked up by id and cast to its field type. findRequiredView throws when an
 * id is absent, and reset clears both fields to release the views.
 */
package com.SelraTia.deals.ui.review.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class UserReviewsListPresenter$UserReviewsListHeaderPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserReviewsListPresenter.UserReviewsListHeaderPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_list_container, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fragment_user_reviews_no_reviews, "field 'errorView'");
    target.errorView = (TextViewRoboto) view;
  }

  public static void reset(UserReviewsListPresenter.UserReviewsListHeaderPresenter target) {
    target.recyclerView = null;
    target.errorView = null;
  }
}
