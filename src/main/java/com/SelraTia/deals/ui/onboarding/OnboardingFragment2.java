/*
 * Inflates the second onboarding page and binds its views by id with ButterKnife once the layout
 * exists, then drops those bindings when the view is destroyed, so the fragment keeps no views
 * from a layout that is gone.
 */
package com.SelraTia.deals.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * Onboarding page 2: offers, with a popup over the offers picture.
 */
public class OnboardingFragment2 extends Fragment {
    @InjectView(R.id.frag2)
    LinearLayout frag2;
    @InjectView(R.id.popup)
    LinearLayout popup;
    @InjectView(R.id.image_container)
    FrameLayout container;
    @InjectView(R.id.imageView3)
    ImageView offers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_2, container, false);
        // Must follow inflate, because ButterKnife looks up each @InjectView id inside this view.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        ButterKnife.reset(this);
    }
}
