/*
 * Binds WriteReviewFragment's views after BaseFragment's. inject first runs the base injector,
 * then finds the required submit button and routes its clicks to onSubmitClick. reset only undoes
 * the base bindings, because the click listener is held by the button and not by a field.
 */
package com.SelraTia.deals.ui.review.write;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Wires WriteReviewFragment's submit button. The form fields are bound by
 * WriteReviewPresenter.WriteReviewViewPresenter's injector.
 */
public class WriteReviewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WriteReviewFragment target, Object source) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // Required, so inject throws if the layout lacks the submit id.
    view = finder.findRequiredView(source, R.id.fragment_write_review_submit, "method 'onSubmitClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onSubmitClick();
        }
      });
  }

  public static void reset(WriteReviewFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);
  }
}
