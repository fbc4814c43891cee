/*
 * Binds the review list and its container into a UserReviewsViewPresenter, and routes clicks on
 * the write-a-review view to onWriteReviewClicked.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class UserReviewsPresenter$UserReviewsViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserReviewsPresenter.UserReviewsViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_description_user_reviews, "field 'listView'");
    target.listView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_description_user_reviews_container, "field 'listContainer'");
    target.listContainer = view;
    // All three views are required; the click target is only located so that a listener can be
    // attached to it.
    view = finder.findRequiredView(source, R.id.fragment_product_description_user_reviews_write_a_review, "method 'onWriteReviewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onWriteReviewClicked();
        }
      });
  }

  /**
   * Only the two fields are nulled; the click listener stays attached to its view.
   */
  public static void reset(UserReviewsPresenter.UserReviewsViewPresenter target) {
    target.listView = null;
    target.listContainer = null;
  }
}
