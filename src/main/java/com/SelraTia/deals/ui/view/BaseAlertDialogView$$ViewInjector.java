/*
 * Binds the dialog view's alertTitle and alertMessage fields to the title and message text views
 * found by id in the given source. reset sets both fields back to null so the view stops holding
 * them.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class BaseAlertDialogView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseAlertDialogView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_dialog_title, "field 'alertTitle'");
    target.alertTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.base_dialog_message, "field 'alertMessage'");
    target.alertMessage = (TextViewRoboto) view;
  }

  public static void reset(BaseAlertDialogView target) {
    target.alertTitle = null;
    target.alertMessage = null;
  }
}
