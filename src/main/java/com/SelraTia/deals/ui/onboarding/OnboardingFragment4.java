/*
 * Inflates the fourth onboarding page and binds its frame, price-alert containers, logo and text
 * by id with ButterKnife. The bindings last from onCreateView until onDestroyView resets them, so
 * they are valid only while the view exists.
 */
package com.SelraTia.deals.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * Onboarding page 4: the price alert, which points out a lower price while the user shops in a store's app. The
 * activity's button turns it on in the accessibility settings.
 */
public class OnboardingFragment4 extends Fragment {
    @InjectView(R.id.frag4)
    LinearLayout frag4;
    /**
     * The price-alert block has two bound containers, a LinearLayout and a RelativeLayout, each
     * under its own id.
     */
    @InjectView(R.id.ll_onboarding_price_alert)
    LinearLayout llOnboardingPriceAlert;
    @InjectView(R.id.rl_onboarding_price_alert)
    RelativeLayout rlOnboardingPriceAlert;
    @InjectView(R.id.onboarding_price_alert_logo)
    ImageView onboardingPriceAlertLogo;
    @InjectView(R.id.onboarding_pricealert_textView)
    TextView onboardingPriceAlertTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_4, container, false);
        // Inject needs the inflated view, so it comes after inflate and before the view is
        // returned.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
