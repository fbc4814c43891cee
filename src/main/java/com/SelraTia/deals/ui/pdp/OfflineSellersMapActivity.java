/*
 * Shows offline sellers of a product on a map inside a single-fragment screen. start passes the
 * product id, onCreate restores it from saved state or the Intent, and createFragment builds
 * OfflineSellersMapFragment from it. autoSuggestService, injected before use, turns a Location
 * into an address Observable for callers. When the map is ready, it goes to the fragment found
 * under FRAGMENT_TAG, if one exists.
 */
package com.SelraTia.deals.ui.pdp;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellersMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class OfflineSellersMapActivity extends SingleFragmentActivity implements OnMapReadyCallback {
    /**
     * Same "base_request" key as the other product screens, reused for the Intent extra and the
     * saved state.
     */
    private static final String PRODUCT_ID = "base_request";
    private static final String FRAGMENT_TAG = "offline_map";
    private String id;
    private BehaviorSubject<Location> relevantLocationSubject;
    private OfflinePriceTable offlinePriceTable;

    /**
     * Filled by OfflineSellersMapActivity$$InjectAdapter, which assigns this field before
     * injecting the superclass.
     */
    @Inject
    AutoSuggestService autoSuggestService;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OfflineSellersMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PRODUCT_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id comes from saved state on recreation and from the Intent on first launch, and it
        // is read before super.onCreate so createFragment can use it.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(PRODUCT_ID);
        } else {
            id = getIntent().getStringExtra(PRODUCT_ID);
        }

        super.onCreate(savedInstanceState);

        // Ids without "e:", or a null id, close the screen; "e:7" enables the up arrow and custom
        // action bar views.
        if (id != null && id.contains("e:")) {
            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().setCustomActionBarTitleEnabled(false);
                actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
                actionBarHandler.get().getActionBar().setDisplayShowCustomEnabled(true);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a non-null id is saved; a null one leads to finish on the next onCreate.
        if (id != null) {
            outState.putString(PRODUCT_ID, id);
        }
    }

    @Override
    protected Fragment createFragment() {
        return OfflineSellersMapFragment.create(id);
    }

    /**
     * Passes this activity as the Context for the lookup, so the returned Observable is tied to
     * this screen's Context.
     */
    public Observable<String> autoSuggestServiceGetAddress(Location location) {
        return autoSuggestService.getAddressFromLocation(location, this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        OfflineSellersMapFragment offlineSellersMapFragment;
        // The map is forwarded only when a fragment carries FRAGMENT_TAG; otherwise the ready map
        // is not handed to any fragment.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
            offlineSellersMapFragment = (OfflineSellersMapFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            offlineSellersMapFragment.presentContent(googleMap);
        }
    }
}
