package com.SelraTia.deals.ui.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;

/**
 * Shown in place of a screen's content while there is no connection. Retry runs the host's retry
 * snack bar, i.e. every request the screen registered for retrying.
 */
public class NetworkErrorFragment extends BaseFragment {

    public static NetworkErrorFragment create() {
        return new NetworkErrorFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_network_error, container, false);
    }

    @OnClick(R.id.fragment_network_error_retry)
    void onRetryClick() {
        BaseActivity.get(getActivity()).getSnackBar().retry();
    }
}
