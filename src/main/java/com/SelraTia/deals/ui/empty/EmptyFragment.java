package com.SelraTia.deals.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment;

/**
 * A screen with nothing to load yet: it shows a single message (EmptyActivity, ProfileEditActivity).
 */
public class EmptyFragment extends BaseFragment {

    public static EmptyFragment create() {
        return new EmptyFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
