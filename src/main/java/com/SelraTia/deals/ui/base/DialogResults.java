package com.SelraTia.deals.ui.base;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.DialogResultListener;

/**
 * Reports a chooser dialog's result for LinkDialogFragment and SortDialogFragment.
 */
final class DialogResults {

    private DialogResults() {
    }

    /**
     * Reports the result, with the dialog's request code (argument requestCodeKey) and arguments, to
     * the target fragment, else the activity, else the shown fragment that is a DialogResultListener.
     */
    static void report(DialogFragment dialog, String requestCodeKey, int resultCode) {
        DialogResultListener listener = null;
        if (dialog.getTargetFragment() instanceof DialogResultListener) {
            listener = (DialogResultListener) dialog.getTargetFragment();
        } else if (dialog.getActivity() instanceof DialogResultListener) {
            listener = (DialogResultListener) dialog.getActivity();
        } else if (dialog.getFragmentManager() != null) {
            for (Fragment fragment : dialog.getFragmentManager().getFragments()) {
                if (fragment instanceof DialogResultListener && fragment.isVisible()) {
                    listener = (DialogResultListener) fragment;
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onDialogResult(dialog.getArguments().getInt(requestCodeKey), resultCode, dialog.getArguments());
        }
    }
}
