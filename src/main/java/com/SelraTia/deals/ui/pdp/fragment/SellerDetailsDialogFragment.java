/*
 * Dialog over SellerDetailsDialogView with two ways in. One factory stores a price table and a
 * line id, the other stores a DealInfo. onCreateView checks for the DealInfo first and otherwise
 * shows the price-table layout, passing the fragment's tag so the view can choose between coupon
 * and offer. Closing goes through dismissDialog and ends in onDismiss, which tells the optional
 * listener.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.ui.view.SellerDetailsDialogView;

import java.util.HashMap;

/**
 * Coupon or offer details of one seller, or the coupon and offer of one deal. The tag given to
 * show() ("seller_details_coupon" or "seller_details_offer") picks what a price-table dialog shows.
 */
public class SellerDetailsDialogFragment extends DialogFragment implements SellerDetailsDialogView.DialogDismisser {
    /**
     * Argument keys. Only one of PRICE_TABLE and DEAL_INFO is set, and ID goes with either.
     */
    private static final String PRICE_TABLE = "price_table";
    private static final String DEAL_INFO = "deal_info";
    private static final String ID = "id";

    private DismissedDialog dismissedDialogListener;

    /**
     * For a seller row of a price table; id is the line id of the listing.
     */
    public static SellerDetailsDialogFragment createSellerDetailsDialogFragment(HashMap<String, Lines> priceTable, String id) {
        Bundle args = new Bundle();
        // Stored as Serializable, so the map and its Lines values must serialize when the
        // arguments are saved.
        args.putSerializable(PRICE_TABLE, priceTable);
        args.putString(ID, id);
        SellerDetailsDialogFragment fragment = new SellerDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a deal: its coupon code and how-to-get text.
     */
    public static SellerDetailsDialogFragment createSellerDetailsDialogFragment(DealInfo dealInfo, String id) {
        Bundle args = new Bundle();
        // A deal always wins in onCreateView, because its presence picks the branch.
        args.putParcelable(DEAL_INFO, dealInfo);
        args.putString(ID, id);
        SellerDetailsDialogFragment fragment = new SellerDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater: the dialog view casts its context to Activity.
        SellerDetailsDialogView view = (SellerDetailsDialogView) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_dialog_seller_details, container, false);
        DealInfo dealInfo = getArguments().getParcelable(DEAL_INFO);
        // Example: a fragment from the price-table factory has no DEAL_INFO, so getParcelable
        // returns null and the else branch runs.
        if (dealInfo != null) {
            view.setContent(dealInfo, this);
        } else {
            // The seller row on top is only filled for a price-table listing.
            view.findViewById(R.id.other_sellers_list_item_container).setVisibility(View.VISIBLE);
            // The cast matches what the first factory stored. getTag is null unless show was given
            // a tag.
            view.setContent((HashMap<String, Lines>) getArguments().getSerializable(PRICE_TABLE),
                    getArguments().getString(ID), this, getTag());
        }
        return view;
    }

    public void setDismissedDialogListener(DismissedDialog dismissedDialogListener) {
        // Not part of the arguments, so it must be set again after recreation.
        this.dismissedDialogListener = dismissedDialogListener;
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whatever closed the dialog.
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
