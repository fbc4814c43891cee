/*
 * Inflates the third onboarding page and binds its frame, logo, ripple and store images by id with
 * ButterKnife. The bindings last from onCreateView until onDestroyView resets them.
 */
package com.SelraTia.deals.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * Onboarding page 3: the app's logo amid the stores whose prices it compares.
 */
public class OnboardingFragment3 extends Fragment {
    @InjectView(R.id.frag3)
    LinearLayout frag3;
    @InjectView(R.id.logo)
    ImageView logo;
    @InjectView(R.id.ripple)
    ImageView ripple;
    /**
     * Each store image is bound by its own id. None is marked optional, so inject fails if
     * fragment_onboarding_3 lacks one of them.
     */
    @InjectView(R.id.fk)
    ImageView fk;
    @InjectView(R.id.amzn)
    ImageView amzn;
    @InjectView(R.id.paytm)
    ImageView paytm;
    @InjectView(R.id.jabong)
    ImageView jabong;
    @InjectView(R.id.myntra)
    ImageView myntra;
    @InjectView(R.id.sd)
    ImageView sd;
    @InjectView(R.id.sc)
    ImageView sc;
    @InjectView(R.id.ebay)
    ImageView ebay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_3, container, false);
        // Binding happens here, on the freshly inflated view, before it is returned.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so that none outlives its layout.
        ButterKnife.reset(this);
    }
}
