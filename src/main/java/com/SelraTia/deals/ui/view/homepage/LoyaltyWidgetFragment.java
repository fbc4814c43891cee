/*
 * Shows the two messages of a LoyaltyWidget and routes taps according to login state. create
 * stores the widget in the arguments, and onCreate injects the services and reads the widget back.
 * onCreateView binds the two text views, installs the click handler and shows the messages, and
 * onDestroyView unbinds them. updateData may arrive at any point in that cycle. It keeps the field
 * and the arguments in step and redraws only while the views are bound.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.categories.widget.loyalty.LoyaltyWidget;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import javax.inject.Inject;

/**
 * Home-page loyalty widget: two lines about the user's coins. Logged-in users go to their rewards
 * on click, other users to the login screen where the promo coins are earned.
 */
public class LoyaltyWidgetFragment extends Fragment {
    private static final String LOYALTY_WIDGET = "loyalty_widget";

    /**
     * Non-null only between onCreateView and onDestroyView. updateData uses message1 as the sign
     * that the views are bound.
     */
    @InjectView(R.id.message1) TextViewRoboto message1;
    @InjectView(R.id.message2) TextViewRoboto message2;

    /**
     * Set in onCreate by BaseActivity's injection and read from the click handler.
     */
    @Inject AnalyticsProvider analyticsProvider;
    @Inject AuthorizationService authorizationService;
    @Inject LoyaltyService loyaltyService;

    /**
     * Mirrors the LOYALTY_WIDGET argument and is what showData reads.
     */
    private LoyaltyWidget loyaltyWidget;

    public static LoyaltyWidgetFragment create(LoyaltyWidget loyaltyWidget) {
        Bundle args = new Bundle();
        args.putParcelable(LOYALTY_WIDGET, loyaltyWidget);
        LoyaltyWidgetFragment fragment = new LoyaltyWidgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, so the services are already set by the time the
        // click handler can run.
        BaseActivity.get(getActivity()).inject(this);
        loyaltyWidget = getArguments().getParcelable(LOYALTY_WIDGET);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loyalty_widget_fragment, container, false);
        ButterKnife.inject(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsProvider.sendEvent("Home Page", "Loyalty Widget", "Loyalty Widget Click");
                // Login state is checked at tap time, so a user who logs in after the view was
                // built is sent to rewards.
                if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                    RewardsActivity.start(getActivity(), null);
                } else {
                    LoginActivity.start(getActivity());
                }
            }
        });
        showData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls message1 and message2. After this, updateData still stores the widget but does not
        // redraw.
        ButterKnife.reset(this);
    }

    /**
     * Replaces the shown messages, as when the home page is presented again. The new widget is
     * also kept in the arguments so a recreated fragment shows it.
     */
    public void updateData(LoyaltyWidget loyaltyWidget) {
        this.loyaltyWidget = loyaltyWidget;
        // Needs getArguments() to be non-null, which holds for fragments made through create.
        getArguments().putParcelable(LOYALTY_WIDGET, loyaltyWidget);
        // Before onCreateView the views are not bound yet; onCreateView shows the data then.
        if (message1 != null) {
            showData();
        }
    }

    /**
     * Needs bound views and a non-null loyaltyWidget, which onCreate and updateData supply.
     */
    private void showData() {
        message1.setText(loyaltyWidget.getFirstMessage());
        message2.setText(loyaltyWidget.getSecondMessage());
    }
}
