/*
 * Inflates the first onboarding page and binds its container and three row layouts with
 * ButterKnife; nothing else in this class reads those views. onDestroyView resets the bindings, so
 * the fields do not keep views after the hierarchy is torn down.
 */
package com.SelraTia.deals.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * Onboarding page 1: what the app does, in three rows.
 */
public class OnboardingFragment1 extends Fragment {
    @InjectView(R.id.frag1)
    LinearLayout frag1;
    @InjectView(R.id.row_1)
    LinearLayout row1;
    @InjectView(R.id.row_2)
    LinearLayout row2;
    @InjectView(R.id.row_3)
    LinearLayout row3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_1, container, false);
        // Binds against the inflated view rather than the activity, because this layout is not yet
        // attached to the activity.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
