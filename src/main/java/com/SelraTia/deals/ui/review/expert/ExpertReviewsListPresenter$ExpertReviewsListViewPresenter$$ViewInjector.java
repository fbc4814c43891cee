/*
 * Binds the list container, image and rating views of ExpertReviewsListViewPresenter by resource
 * id, and clears them in reset.
 */
package com.SelraTia.deals.ui.review.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ExpertReviewsListPresenter$ExpertReviewsListViewPresenter$$ViewInjector {

  public static void inject(ButterKnife.Finder host, final ExpertReviewsListPresenter.ExpertReviewsListViewPresenter target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is absent from
    // the source view.
    view = host.findRequiredView(source, R.id.fragment_expert_reviews_list_container, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) view;
    view = host.findRequiredView(source, R.id.fragment_expert_reviews_list_image, "field 'icon'");
    target.icon = (ImageView) view;
    view = host.findRequiredView(source, R.id.fragment_expert_reviews_list_rating, "field 'rating'");
    target.rating = (TextViewRoboto) view;
  }

  /**
   * Dropping these references lets the views be released once the layout is gone.
   */
  public static void reset(ExpertReviewsListPresenter.ExpertReviewsListViewPresenter target) {
    target.linearLayout = null;
    target.icon = null;
    target.rating = null;
  }
}
