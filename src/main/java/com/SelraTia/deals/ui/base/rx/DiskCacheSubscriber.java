/*
 * Subscriber that hands values to an onNext action no more often than once per 2 seconds, delaying
 * early ones on a Handler. Its errors either show the activity's retry snackbar or go to an error
 * action, depending on whether any value has arrived yet.
 */
package com.SelraTia.deals.ui.base.rx;

import android.content.Context;
import android.os.Handler;

import com.SelraTia.deals.ui.base.BaseActivity;
import com.crashlytics.android.Crashlytics;

import rx.Subscriber;
import rx.functions.Action1;

import timber.log.Timber;

public class DiskCacheSubscriber <T> extends Subscriber {

  private Context context;
  private Action1<? super T> onNextHandler;
  private Action1<? super Throwable> onErrorHandler;
  /**
   * Set by any onNext. Once it is true, onError shows the retry snackbar and skips onErrorHandler.
   */
  boolean isDiskCached;
  private long prevResponseTimestamp = 0;

  public DiskCacheSubscriber(
    Action1<? super T> onNextHandler,
    Action1<? super Throwable> onErrorHandler,
    Context context
  ) {
    super();
    this.onNextHandler = onNextHandler;
    this.onErrorHandler = onErrorHandler;
    this.context = context;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

    Timber.e(e, "Error handled by the DiskCacheSubscriber. Error msg: "+e.getMessage());
    Crashlytics.logException(e);

    if (isDiskCached) {

      BaseActivity.RetrySnackBar retrySnackBar = BaseActivity.get(context).getSnackBar();

      if (retrySnackBar != null) {
        retrySnackBar.show();
      }

    } else {
      if (onErrorHandler != null) {
        onErrorHandler.call(e);
      }
    }
  }

  @Override
  public void onNext(final Object o) {

    this.isDiskCached = true;

    long currentTimestamp = System.currentTimeMillis();
    long diff = (currentTimestamp - prevResponseTimestamp);

    // Keep at least 2 seconds between two delivered responses
    if (prevResponseTimestamp != 0 && diff < 2000L) {

      // Example: the previous value arrived at 10000 ms and this one at 10500 ms, so diff is 500
      // and delivery is posted 1500 ms later. The no-argument Handler binds to the calling
      // thread's Looper.
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          onNextHandler.call((T)o);
        }
      }, (2000L - diff));

    } else {
      onNextHandler.call((T)o);
    }

    // Records the arrival time, not the delivery time, so a delayed value still counts from when
    // it came in.
    prevResponseTimestamp = System.currentTimeMillis();
  }
}
