/*
 * Lists offline sellers for a product id, keeping its view animator hidden until an offline price
 * table is emitted by OfflinePriceTableProvider. The id comes from the arguments and is replaced
 * from saved state on recreation; it is saved back along with a last-success location. onCreate
 * registers the fragment on the Otto bus. onSubscribe reads the location_share preference before
 * it subscribes, and each emitted table is passed to a presenter that is built in onViewCreated.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.OfflineSellersPresenter;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OfflineSellersFragment extends BaseFragment {

    /**
     * One key serves both the creation arguments and the saved instance state for the product id.
     */
    private static final String BUNDLE_KEY = "base_request";
    private static final String LAST_SUCCESS_LOCATION = "last_success_location";

    private String id;
    private OfflineSellersPresenter offlineSellersPresenter;
    private Location lastSuccessLocation;

    @Inject
    Bus bus;

    @Inject
    OfflinePriceTableProvider offlinePriceTableProvider;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    public static OfflineSellersFragment create(String id) {
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_KEY, id);

        OfflineSellersFragment fragment = new OfflineSellersFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().getString(BUNDLE_KEY) != null) {
            id = getArguments().getString(BUNDLE_KEY);
        }
        // Saved state overrides the argument; if no id was saved because it was null, getString
        // returns null and id becomes null again.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(BUNDLE_KEY);
            lastSuccessLocation = savedInstanceState.getParcelable(LAST_SUCCESS_LOCATION);
        }

        bus.register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null checks leave out absent values, so a restore reads null for them.
        if (id != null) {
            outState.putString(BUNDLE_KEY, id);
        }
        if (lastSuccessLocation != null) {
            outState.putParcelable(LAST_SUCCESS_LOCATION, lastSuccessLocation);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_offline_sellers, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        offlineSellersPresenter = new OfflineSellersPresenter(getView(), getFragmentManager(), getActivity());
        // Hidden until the first table arrives; the subscriber makes it visible again.
        getViewAnimator().setVisibility(View.GONE);
    }

    @Override
    public Subscription onSubscribe() {
        SharedPreferences sharedPreferences = sharedPreferencesProvider.getSharedPreferences();

        // Defaults to true, so a missing preference is treated as sharing being allowed; in both
        // cases the subscription below is still created and returned.
        if (!sharedPreferences.getBoolean("location_share", true)) {
            removeSelf();
        }

        return offlinePriceTableProvider.observeOfflinePriceTableWithPrevious().subscribe(new Action1<OfflinePriceTable>() {
            @Override
            public void call(final OfflinePriceTable offlinePriceTable) {
                // Runs for every emitted table, so each emission makes the view visible again and
                // presents the content anew.
                getViewAnimator().setVisibility(View.VISIBLE);
                offlineSellersPresenter.presentContent(offlinePriceTable);
                showContent();
            }

        }, getErrorHandler());
    }

    private void removeSelf() {
    }
}
