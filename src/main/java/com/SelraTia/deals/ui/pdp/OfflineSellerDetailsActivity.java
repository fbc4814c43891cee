/*
 * Shows details for one offline store in a single-fragment screen and hosts a Google map for it.
 * start packs a product id and a Parcelable OfflineStore into the Intent. onCreate reads them from
 * saved state or the Intent, builds OfflineSellerDetailsFragment from them and closes unless the
 * id contains "e:". When the map is ready, the activity enables the my-location layer and passes
 * the map to the fragment found under FRAGMENT_TAG.
 */
package com.SelraTia.deals.ui.pdp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class OfflineSellerDetailsActivity extends SingleFragmentActivity implements OnMapReadyCallback {
    /**
     * The key is "base_request" even though it holds a product id, and it is used both for the
     * Intent extra and for the saved state.
     */
    private static final String PRODUCT_ID = "base_request";
    private static final String OFFLINE_STORE = "offline_store";
    private static final String FRAGMENT_TAG = "offline_store_details";
    private String id;
    private OfflinePriceTable.OfflineStore offlineStore;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application Context,
     * start this screen.
     */
    public static void start(Context context, String id, OfflinePriceTable.OfflineStore offlineStore) {
        Intent intent = new Intent(context, OfflineSellerDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PRODUCT_ID, id);
        intent.putExtra(OFFLINE_STORE, offlineStore);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the Intent, so a recreated activity keeps the values it
        // saved rather than rereading the launch extras.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(PRODUCT_ID);
            offlineStore = savedInstanceState.getParcelable(OFFLINE_STORE);
        } else {
            id = getIntent().getStringExtra(PRODUCT_ID);
            offlineStore = getIntent().getParcelableExtra(OFFLINE_STORE);
        }

        // Both fields are set before super.onCreate so they are ready for createFragment, which
        // builds the fragment from them.
        super.onCreate(savedInstanceState);

        // Only ids containing "e:" are kept: "e:42" styles the action bar with a transparent icon
        // and an up arrow, while null or "f:42" calls finish.
        if (id != null && id.contains("e:")) {
            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                actionBarHandler.get().setCustomActionBarTitleEnabled(false);
                actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both values are saved only when both are present; if either is null nothing is stored,
        // and the restored id is null, so onCreate finishes.
        if (id != null && offlineStore != null) {
            outState.putString(PRODUCT_ID, id);
            outState.putParcelable(OFFLINE_STORE, offlineStore);
        }
    }

    @Override
    protected Fragment createFragment() {
        return OfflineSellerDetailsFragment.create(id, offlineStore);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The my-location dot is shown but its built-in button is hidden; enabling the layer needs
        // location permission already granted.
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        OfflineSellerDetailsFragment offlineSellerDetailsFragment =
                (OfflineSellerDetailsFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

        offlineSellerDetailsFragment.handleGoogleMap(googleMap);
    }

}
