/*
 * Shows one alert inside BaseAlertActivity, from fragment arguments built by one of the two create
 * methods. Each create method sets only one of the two keys. onViewCreated reads both keys: alert
 * data fills BaseAlertDialogView and passes this fragment as its dismisser, while a Link fills the
 * plain title and message views. Every path ends in dismissDialog, which finishes the host
 * activity. No onSubscribe is declared here, so BaseFragment's one switches the animator to this
 * content page.
 */
package com.SelraTia.deals.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.ui.view.BaseAlertDialogView;

/**
 * Content of BaseAlertActivity: the alert's title and message in a BaseAlertDialogView, and a
 * button that closes it. An "alert" link shows its title and URL.
 */
public class BaseAlertFragment extends BaseFragment implements BaseAlertDialogView.DialogDismisser {

    /**
     * These strings match BaseAlertActivity's extras, but the two bundles are separate objects.
     */
    private static final String ALERT_DIALOG_DATA = "alert_dialog_data";
    private static final String BASE_LINK = "base_link";

    /**
     * The argument bundle holds only the alert key, so onViewCreated takes the alert branch.
     */
    public static BaseAlertFragment create(AlertDialogData alertDialogData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALERT_DIALOG_DATA, alertDialogData);
        BaseAlertFragment fragment = new BaseAlertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null link is stored as is; onViewCreated then fills neither branch and shows the layout as
     * inflated.
     */
    public static BaseAlertFragment create(BaseLink baseLink) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BASE_LINK, baseLink);
        BaseAlertFragment fragment = new BaseAlertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here (false), because BaseFragment adds it to the view animator
        // itself.
        return inflater.inflate(R.layout.base_alert_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys are read. For a fragment made by create(BaseLink), getParcelable on the
        // missing alert key gives null.
        AlertDialogData alertDialogData = getArguments().getParcelable(ALERT_DIALOG_DATA);
        BaseLink baseLink = getArguments().getParcelable(BASE_LINK);
        if (alertDialogData != null) {
            ((BaseAlertDialogView) view.findViewById(R.id.base_alert_dialog_view)).setContent(alertDialogData, this);
        } else if (baseLink instanceof Link) {
            ((TextView) view.findViewById(R.id.base_dialog_title)).setText(((Link) baseLink).getTitle());
            ((TextView) view.findViewById(R.id.base_dialog_message)).setText(((Link) baseLink).getUrl());
        }
        // The OK button closes the screen whatever the content is; the choice value 0 is not read.
        view.findViewById(R.id.base_alert_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(0);
            }
        });
    }

    /**
     * Ignores choice and closes the host activity. getActivity is null once the fragment is
     * detached, for example after a late callback, so the null check avoids a crash.
     */
    @Override
    public void dismissDialog(int choice) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
