/*
 * Binds the ExpertReviewsViewPresenter's horizontalListView to the LinearLayout with id
 * fragment_product_description_expert_reviews_container inside source. findRequiredView throws
 * when that view is missing, and reset sets the field back to null.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ExpertReviewsPresenter$ExpertReviewsViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter.ExpertReviewsViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_expert_reviews_container, "field 'horizontalListView'");
    target.horizontalListView = (LinearLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter.ExpertReviewsViewPresenter target) {
    target.horizontalListView = null;
  }
}
