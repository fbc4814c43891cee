/*
 * Alert dialog content view that shows a title and a message. The two text views are bound by id.
 * setContent stores the callback used to close the dialog and then fills the texts from the
 * supplied dialog data.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class BaseAlertDialogView extends BaseView {



    @InjectView(R.id.base_dialog_title)
    TextViewRoboto alertTitle;

    @InjectView(R.id.base_dialog_message)
    TextViewRoboto alertMessage;

    /**
     * Set in setContent; dismiss reads it, so dismiss must not run before setContent.
     */
    private DialogDismisser dialogDismisser;


    public BaseAlertDialogView(Context context) {
        super(context);
    }

    public BaseAlertDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dismisser is stored first, then the views are filled. The title and message views must
     * already be bound by then.
     */
    public void setContent(AlertDialogData alertDialogData, DialogDismisser dialogDismisser) {
        this.dialogDismisser = dialogDismisser;
        prepareView(alertDialogData);
    }

    private void prepareView(AlertDialogData alertDialogData) {

        alertTitle.setText(alertDialogData.getTitle());
        // The message is an object, so its text is read through getText().
        alertMessage.setText(alertDialogData.getMessage().getText());

        LinearLayout.LayoutParams buttonNoParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams buttonSeparatorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);


    }


    /**
     * Passes the chosen position on to the dismisser, which decides how to close the dialog.
     */
    private void dismiss(int position) {
        dialogDismisser.dismissDialog(position);
    }

    /**
     * Callback that closes the dialog; choice is the index of the option the user picked.
     */
    public interface DialogDismisser {
        void dismissDialog(int choice);
    }
}
