/*
 * Wires the retry button inside an ErrorView to its onRetryButtonClicked method, so each click on
 * that button calls it.
 */
package com.SelraTia.deals.ui.base.error.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ErrorView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ErrorView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onRetryButtonClicked();
        }
      });
  }

  /**
   * Nothing to clear here, since no view fields are bound, only a click listener.
   */
  public static void reset(ErrorView target) {
  }
}
