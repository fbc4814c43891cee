/*
 * Shows a product's offline stores as markers on a Google map and opens a detail card when a
 * marker is tapped. presentContent bundles the id, price table, map and location into an
 * OfflinePriceTableAndId and passes it to the inner OfflineMapViewPresenter, whose doPresent
 * centres the map, rebuilds the markers and installs the click listeners. The inner class writes
 * the outer map, markerMap and isZoomed fields, so setZoomForDefault does nothing until doPresent
 * has stored a map. Tapping a marker fills and shows the seller card, and tapping the card's
 * offers area opens a details dialog, one at a time.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsDialogFragment;
import com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

public class OfflineSellersMapPresenter {
    private final ViewPresenter<OfflinePriceTableAndId> offlineMapViewPresenter;
    private final Context context;
    private final FragmentManager fragmentManager;
    private GoogleMap map = null;
    /**
     * Links each marker added in doPresent back to its store so the marker click listener can tell
     * which store was tapped; it is rebuilt on every present.
     */
    private HashMap<Marker, OfflinePriceTable.OfflineStore> markerMap;
    /**
     * Lets doPresent animate to zoom 13 only on the first present after construction or after
     * setZoomForDefault, so later presents keep the user's current zoom.
     */
    private boolean isZoomed = false;

    public OfflineSellersMapPresenter(View view, FragmentManager fragmentManager, Activity activity) {
        this.context = view.getContext();
        this.fragmentManager = fragmentManager;
        markerMap = new HashMap<>();
        offlineMapViewPresenter = new OfflineMapViewPresenter(view, activity);
    }

    public void presentContent(String id, OfflinePriceTable offlinePriceTable, GoogleMap map, Location location) {
        offlineMapViewPresenter.present(new OfflinePriceTableAndId(id, offlinePriceTable, map, location));
    }

    /**
     * Zooms out to level 6 and clears isZoomed, so the next present animates back to 13; before
     * the first present there is no map and nothing happens.
     */
    public void setZoomForDefault() {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomTo(6));
            isZoomed = false;
        }
    }

    class OfflineMapViewPresenter extends ViewPresenter<OfflinePriceTableAndId> {

        @InjectView(R.id.offline_seller_listing)
        OfflineSellerDetailsItemView offlineSeller;
        @InjectView(R.id.offline_seller_listing_container)
        RelativeLayout sellerListingContainer;
        @InjectView(R.id.offline_seller_shadow)
        View shadow;
        private static final String DETAILS_TAG_OFFER = "seller_details_offer";
        private boolean isClicked;
        private Activity activity;

        public OfflineMapViewPresenter(View view, Activity activity) {
            ButterKnife.inject(this, view);
            this.activity = activity;
            isClicked = false;
            showSeller(false);
        }

        @Override
        protected void doPresent(OfflinePriceTableAndId data) {
            map = data.getMap();
            map.clear();
            // Expects a non-null location, and the camera is centred on it before any zoom is
            // applied.
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(data.getLocation().getLatitude(), data.getLocation().getLongitude())));
            if (!isZoomed) {
                map.animateCamera(CameraUpdateFactory.zoomTo(13), 500, null);
                isZoomed = true;
            }
            // Emptied together with the map so that no marker from an earlier present still maps
            // to a store.
            markerMap.clear();
            for (OfflinePriceTable.OfflineStore offlineStore : data.getOfflinePriceTable().getStores()) {
                markerMap.put(map.addMarker(new MarkerOptions().title(offlineStore.getStoreName())
                        .position(new LatLng(Double.valueOf(offlineStore.getLatitude()), Double.valueOf(offlineStore.getLongitude())))), offlineStore);
            }
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Markers not added by this loop have no entry and are ignored.
                    if (markerMap.get(marker) != null) {
                        setSellerParameters(offlineSeller, markerMap.get(marker));
                        showSeller(true);
                    }
                    // Returning false keeps the map's default marker behaviour, which centres on
                    // the marker and opens its title window.
                    return false;
                }
            });
            // A tap on empty map area hides the seller card.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    showSeller(false);
                }
            });
            // Each present starts with the card hidden until a marker is tapped.
            showSeller(false);

        }

        private void showSeller(boolean show) {
            if (show) {
                sellerListingContainer.setVisibility(View.VISIBLE);
            } else {
                sellerListingContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Called on every marker tap, so the offers listener is replaced each time and always
         * opens the dialog for the most recently tapped store.
         */
        private void setSellerParameters(OfflineSellerDetailsItemView itemView, final OfflinePriceTable.OfflineStore offlineStore) {
            itemView.setContent(offlineStore);
            itemView.getOffersContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isClicked blocks a second dialog from quick repeated taps; the dismiss
                    // listener clears it so the next tap opens a dialog again.
                    if (!isClicked) {
                        isClicked = true;
                        OfflineSellerDetailsDialogFragment offlineSellerDetailsDialogFragment =
                                OfflineSellerDetailsDialogFragment.createOfflineSellerDetailsDialogFragment(offlineStore.getOffer());

                        offlineSellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG_OFFER);
                        offlineSellerDetailsDialogFragment.setDismissedDialogListener(new OfflineSellerDetailsDialogFragment.DismissedDialog() {
                            @Override
                            public void onDismiss() {
                                isClicked = false;
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Carries presentContent's four inputs as the single data value that ViewPresenter is typed
     * on.
     */
    class OfflinePriceTableAndId {
        private final OfflinePriceTable offlinePriceTable;
        private final String id;
        private final GoogleMap map;
        private final Location location;

        public OfflinePriceTableAndId(String id, OfflinePriceTable offlinePriceTable
                , GoogleMap map, Location location) {
            this.id = id;
            this.offlinePriceTable = offlinePriceTable;
            this.map = map;
            this.location = location;
        }

        public OfflinePriceTable getOfflinePriceTable() {
            return offlinePriceTable;
        }

        public String getId() {
            return id;
        }

        public GoogleMap getMap() {
            return map;
        }

        public Location getLocation() {
            return location;
        }
    }
}
