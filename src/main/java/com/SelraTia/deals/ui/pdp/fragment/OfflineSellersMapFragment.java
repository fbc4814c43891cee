/*
 * Shows the nearby offline sellers of one product on a map, with a place search box in the action
 * bar. onCreate takes the product id from the arguments or saved state and an initial location
 * from saved state or a blocking read of SearchLocationProvider. It then builds a Places
 * GoogleApiClient and registers on the Otto bus. onActivityCreated sets up the search box and its
 * autocomplete adapter, prefills the box with the address of lastLocation, and asks for the map
 * asynchronously with the host activity as callback. A picked suggestion is resolved to a place
 * whose LatLng is posted on the bus, received here and handed to the provider. presentContent
 * observes the provider and, for each location, fetches a price table and passes it to the
 * presenter.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.OfflineRequest;
import com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.model.event.PlacesSearchBarSetTextEvent;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity;
import com.SelraTia.deals.ui.pdp.adapter.PlaceAutocompleteAdapter;
import com.SelraTia.deals.ui.pdp.presenter.OfflineSellersMapPresenter;
import com.SelraTia.deals.ui.view.autocompletetextview.AutoCompleteTextViewRoboto;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OfflineSellersMapFragment extends BaseFragment implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    protected GoogleApiClient googleApiClient;

    private static final String TAG = "offline_map";
    /**
     * One key holds the product id in both the arguments and the saved state.
     */
    private static final String PRODUCT_ID = "base_request";
    private static final String LOCATION = "location";

    @Inject
    OfflinePriceTableService offlinePriceTableService;

    private AutoCompleteTextViewRoboto searchBox;

    @Inject
    Bus bus;

    private Location lastLocation;

    private String id;

    private OfflineSellersMapPresenter offlineSellersMapPresenter;

    /**
     * Southwest and northeast corners, given to the autocomplete adapter as its bounds.
     */
    private static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(8.085285, 69.574283), new LatLng(32.606021, 87.284244));

    private PlaceAutocompleteAdapter mAdapter;

    @Inject
    SearchLocationProvider searchLocationProvider;

    /**
     * The fragment must be made through this factory; onCreate reads getArguments() without a null
     * check.
     */
    public static OfflineSellersMapFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_tag", TAG);
        bundle.putString(PRODUCT_ID, id);
        OfflineSellersMapFragment offlineSellersMapFragment = new OfflineSellersMapFragment();
        offlineSellersMapFragment.setArguments(bundle);
        return offlineSellersMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is read after the arguments and overrides the id, with null if no id was
        // saved.
        if (getArguments().getString(PRODUCT_ID) != null) {
            id = getArguments().getString(PRODUCT_ID);
        }

        // Restoring keeps the saved location, which may be null. A fresh start blocks the main
        // thread until the provider emits, and RxJava's first() throws if the stream completes
        // empty.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(PRODUCT_ID);
            lastLocation = savedInstanceState.getParcelable(LOCATION);
        }else {
            if (!searchLocationProvider.isLocationAvailable()) {
                lastLocation = searchLocationProvider.observeLocation().toBlocking().first();
            } else {
                lastLocation = searchLocationProvider.observeRelevantLocation().toBlocking().first();
            }
        }
        // Builds the client only once per instance.
        if (googleApiClient == null) {
            buildGoogleApiClient();
        }
        // Paired with bus.unregister in onDestroy, and required for onPlacesSearchBarSetTextEvent
        // to receive events.
        bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, puts the latest known location back into the shared provider.
        if (lastLocation != null) {
            searchLocationProvider.setLocation(lastLocation);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null values are saved, so a restore reads null for a missing key.
        if (id != null) {
            outState.putString(PRODUCT_ID, id);
        }
        if (lastLocation != null) {
            outState.putParcelable(LOCATION, lastLocation);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_offline_stores_map, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs getView(), which is null before the view exists.
        offlineSellersMapPresenter = new OfflineSellersMapPresenter(getView(), getFragmentManager(), getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // Replaces the action bar content with the search bar. searchBox is only assigned in this
        // method, so the cancel item, hideKeyboard and the prefill all need it to have run.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View searchBar = LayoutInflater.from(getActivity()).inflate(R.layout.ab_search_autocomplete, null);
        ((BaseActivity) getActivity()).setActionBarCustomView(searchBar, layoutParams);

        searchBox = ((AutoCompleteTextViewRoboto) searchBar.findViewById(R.id.ab_search_autocomplete_edit));
        // Makes the drop-down as wide as the screen in pixels.
        searchBox.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        searchBox.clearFocus();
        searchBox.setOnItemClickListener(mAutocompleteClickListener);
        // Created before onStart in the fragment lifecycle, so onStart can pass the client to
        // mAdapter.
        mAdapter = new PlaceAutocompleteAdapter(getActivity(), android.R.layout.simple_list_item_1,
                BOUNDS_INDIA, null);
        searchBox.setAdapter(mAdapter);

        // Prefill the search box with the address of the last known location
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                // The host must be OfflineSellersMapActivity or the cast fails. The address is
                // only written into an empty box, so text the user has typed is kept.
                return ((OfflineSellersMapActivity) getActivity()).autoSuggestServiceGetAddress(lastLocation).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if(searchBox.getText().toString().isEmpty()) {
                            searchBox.setText(s);
                        }
                    }
                }, getErrorHandler());
            }
        }));

        // The host activity receives the map when it is ready.
        setupMapFragment();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_location, menu);
        MenuItem cancelMenuItem = menu.findItem(R.id.menu_search_cancel);
        cancelMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clearing the text is the whole action; returning true marks the click as
                // handled.
                searchBox.setText("");
                return true;
            }
        });
    }

    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Looks up the full place for the chosen suggestion with the shared client; the answer
            // arrives in mUpdatePlaceDetailsCallback.
            final PlaceAutocompleteAdapter.PlaceAutocomplete item = mAdapter.getItem(position);
            final String placeId = String.valueOf(item.placeId);

            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(googleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);

        }
    };

    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            // The buffer is released on both the failure and the success path.
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            // Only the first place is used. Posting its LatLng brings it back to
            // onPlacesSearchBarSetTextEvent in this fragment and to any other subscriber.
            final Place place = places.get(0);
            bus.post(new PlacesSearchBarSetTextEvent(place.getLatLng()));
            places.release();
        }
    };

    private void searchResults(LatLng placeLatLng) {
        // Only latitude and longitude are set. The provider receives this point, and
        // presentContent observes that provider.
        Location location = new Location("");
        location.setLatitude(placeLatLng.latitude);
        location.setLongitude(placeLatLng.longitude);
        searchLocationProvider.setLocation(location);
        hideKeyboard();
    }

    Subscription subscription;

    /**
     * Holds the latest price-table fetch, which a newer location or onDestroy releases.
     */
    Subscription tableSubscription;

    /**
     * Given the ready map, fetches sellers within rangeInKms of each non-null location and
     * redraws the map.
     */
    public void presentContent(final GoogleMap map) {
        // Null locations are skipped. lastLocation follows each new one, so later saves and
        // resumes use the newest location.
        subscription = searchLocationProvider.observeLocation().subscribe(new Action1<Location>() {
            @Override
            public void call(final Location location) {
                if (location != null) {
                    lastLocation = location;
                    showProgress();
                    // Cancels the fetch for an older location, so a slow reply cannot redraw the
                    // map after a newer request.
                    if (tableSubscription != null) {
                        tableSubscription.unsubscribe();
                    }
                    // The request holds the id, a radius of "10" km and coordinates as strings;
                    // for example, a latitude of 12.97 is sent as "12.97".
                    tableSubscription = offlinePriceTableService.getOfflinePriceTable(new OfflineRequest(id,
                            rangeInKms, String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()))).subscribe(new Action1<OfflinePriceTable>() {
                        @Override
                        public void call(OfflinePriceTable offlinePriceTable) {
                            // A location is recorded as relevant only when its reply lists at
                            // least one store.
                            if (offlinePriceTable.getStores() != null && !offlinePriceTable.getStores().isEmpty()) {
                                searchLocationProvider.setRelevantLocation(location);
                            }
                            offlineSellersMapPresenter.presentContent(id, offlinePriceTable, map, location);
                            // When the provider reports no location, the presenter falls back to
                            // the default zoom.
                            if (!searchLocationProvider.isLocationAvailable()) {
                                offlineSellersMapPresenter.setZoomForDefault();
                            }
                            showContent();
                        }
                    }, getErrorHandler());
                }
            }
        }, getErrorHandler());
    }

    private void setupMapFragment() {
        // The map is a child fragment, so it is looked up through the child fragment manager.
        final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().
                findFragmentById(R.id.offline_sellers_map);

        mapFragment.getMapAsync((OfflineSellersMapActivity) getActivity());
    }

    protected void updateTitles() {
        // The title and subtitle are fixed strings.
        String title = "Nearby Stores";
        String subtitle = "HOME";
        ((BaseActivity) getActivity()).setTitleWithSubtitle(title, subtitle);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The adapter gets the client on connect and loses it on suspend or failure, so it only
        // searches through a connected client.
        mAdapter.setGoogleApiClient(googleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mAdapter.setGoogleApiClient(null);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        mAdapter.setGoogleApiClient(null);
    }

    private synchronized void buildGoogleApiClient() {
        // Connects to both Places APIs and reports connection events back to this fragment.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on every start and disconnects on every stop. The adapter gets the client at
        // once, before onConnected fires.
        googleApiClient.connect();
        mAdapter.setGoogleApiClient(googleApiClient);
    }

    @Override
    public void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    // Search radius for nearby stores
    private String rangeInKms = "10";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both the location subscription and any running fetch, detaches the client from
        // the adapter and leaves the bus.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (tableSubscription != null) {
            tableSubscription.unsubscribe();
        }
        mAdapter.setGoogleApiClient(null);
        bus.unregister(this);
    }

    @Subscribe
    public void onPlacesSearchBarSetTextEvent(PlacesSearchBarSetTextEvent event) {
        // Rebuilds a LatLng from the event and runs the same path as a search.
        searchResults(new LatLng(event.getLatitude(), event.getLongitude()));
    }

    private void hideKeyboard() {
        // Uses the search box's window token to close the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
    }
}
