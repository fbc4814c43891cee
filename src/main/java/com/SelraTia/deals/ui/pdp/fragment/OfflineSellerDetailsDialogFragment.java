/*
 * Dialog showing one offline store's offer. The factory puts the offer text in the arguments, and
 * onCreateView hands it to SellerDetailsDialogView with this fragment as its dismisser. The view's
 * close action comes back through dismissDialog. onDismiss then tells the optional listener,
 * however the dialog was closed.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.SellerDetailsDialogView;

/**
 * Shows the offer text of one offline store.
 */
public class OfflineSellerDetailsDialogFragment extends DialogFragment implements SellerDetailsDialogView.DialogDismisser {
    /**
     * Argument key. The text is read back from the arguments, so it survives recreation.
     */
    private static final String OFFER = "offer";

    /**
     * Set by the caller after creation and not saved, so a recreated dialog has none.
     */
    private DismissedDialog dismissedDialogListener;

    public static OfflineSellerDetailsDialogFragment createOfflineSellerDetailsDialogFragment(String offer) {
        Bundle args = new Bundle();
        args.putString(OFFER, offer);
        OfflineSellerDetailsDialogFragment fragment = new OfflineSellerDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater, the context the dialog view expects.
        SellerDetailsDialogView view = (SellerDetailsDialogView) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_dialog_seller_details, container, false);
        view.setContent(getArguments().getString(OFFER), this);
        return view;
    }

    public void setDismissedDialogListener(DismissedDialog dismissedDialogListener) {
        this.dismissedDialogListener = dismissedDialogListener;
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null is allowed, and the dialog then closes without telling anyone.
        if (dismissedDialogListener != null) {
            dismissedDialogListener.onDismiss();
        }
    }

    /**
     * Told when the dialog goes away, so the caller can accept the next click.
     */
    public interface DismissedDialog {
        void onDismiss();
    }
}
