/*
 * RxJava error callback that logs the throwable to Timber and Crashlytics, then shows the retry
 * snackbar of the activity obtained from the context. When that activity has no snackbar, nothing
 * is shown.
 */
package com.SelraTia.deals.ui.base.error.view;

import android.content.Context;

import com.SelraTia.deals.ui.base.BaseActivity;
import com.crashlytics.android.Crashlytics;

import rx.functions.Action1;

import timber.log.Timber;

public class SnackBarErrorHandler implements Action1<Throwable> {

  private Context context;

  public SnackBarErrorHandler(Context context) {
    this.context = context;
  }

  @Override
  public void call(Throwable e) {

    Timber.e(e, "Error handled by the SnackBarErrorHandler. Error msg: "+e.getMessage());
    Crashlytics.logException(e);

    BaseActivity.RetrySnackBar retrySnackBar = BaseActivity.get(context).getSnackBar();

    if (retrySnackBar != null) {
      retrySnackBar.show();
    }
  }
}
