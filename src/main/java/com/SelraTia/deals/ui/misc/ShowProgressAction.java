/*
 * Shows a progress dialog with the logging-in message when called with true and dismisses it when
 * called with false, so it can be subscribed to a Boolean stream of busy states.
 */
package com.SelraTia.deals.ui.misc;

import android.app.ProgressDialog;
import android.content.Context;

import com.SelraTia.deals.R;

import rx.functions.Action1;

public class ShowProgressAction implements Action1<Boolean> {
  private final Context context;
  private ProgressDialog progressDialog;

  public ShowProgressAction(Context context) {
    this.context = context;
  }

  @Override public void call(Boolean show) {
    if (show) {
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage(context.getString(R.string.logging_in));
      progressDialog.show();
    } else {
      destroyProgress();
    }
  }

  /**
   * Callable directly, for example when the owning screen is torn down; it does nothing if no
   * dialog was ever shown.
   */
  public void destroyProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
