package com.SelraTia.deals.ui;

import android.os.Bundle;

/**
 * Receives the result of the app's dialog fragments: the request code they were created with,
 * Activity.RESULT_OK or RESULT_CANCELED, and the dialog's arguments.
 */
public interface DialogResultListener {
    void onDialogResult(int requestCode, int resultCode, Bundle arguments);
}
