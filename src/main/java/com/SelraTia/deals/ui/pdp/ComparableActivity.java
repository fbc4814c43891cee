/*
 * Shows one product as tabbed fragments in a ViewPager and publishes its data through shared
 * providers that those fragments read. onCreate takes the product id from saved state or the
 * launching intent and finishes unless the id contains "e:". It then clears the shared link and
 * offline-table providers, starts location tracking, creates a user-review pager, requests video
 * reviews and builds the tabs. onSubscribe loads the price table, records the view, publishes the
 * table and only then sets up each fragment and shows the content. Locations emitted by
 * searchLocationProvider trigger offline store price requests. Colour and size choices from
 * variant dialogs return through onDialogResult, which switches the id and reloads the tables.
 */
package com.SelraTia.deals.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.OfflineRequest;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsRequest;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.dialog.DialogLinkProvider;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsPager;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.logic.sort.SortLinkProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.price.ColorOptions;
import com.SelraTia.deals.data.model.price.MinimalInfo;
import com.SelraTia.deals.data.model.price.SizeOptions;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.ui.DialogResultListener;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.pdp.adapter.CategoryPagerAdapter;
import com.SelraTia.deals.ui.pdp.fragment.PriceFragment;
import com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment;
import com.SelraTia.deals.ui.pdp.fragment.VariantDialogFragment;
import com.SelraTia.deals.ui.review.ReviewsFragment;
import com.SelraTia.deals.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The activity is its own Google API connection and failure listener, fused location listener and
 * dialog result receiver, which is why buildGoogleApiLocationClient, startLocationUpdates and the
 * variant dialogs pass this.
 */
public class ComparableActivity extends BaseSubscriptionActivity implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener,
LocationListener, DialogResultListener {


    /**
     * Sent as the range argument of every OfflineRequest, as a string like the coordinates beside
     * it.
     */
    private static final String rangeInKms = "10";
    // one week from now
    private final long locationDialogInterval = System.currentTimeMillis() + (7 * 24 * 60 * 60 * 1000);
    /**
     * Set to true in onDestroy, after the superclass teardown. It is public so that code holding
     * the activity can check it.
     */
    public boolean isDestroyed;
    /**
     * ComparableActivity$$InjectAdapter.injectMembers assigns these fields. onCreate uses them
     * from its first lines onward, so injection must already have happened or the first use throws
     * NullPointerException.
     */
    @Inject
    PriceTableService priceTableService;
    @Inject
    OfflinePriceTableService offlinePriceTableService;
    @Inject
    PriceTableProvider priceTableProvider;
    @Inject
    OfflinePriceTableProvider offlinePriceTableProvider;
    @Inject
    ProductInfoProvider productInfoProvider;
    @Inject
    SubcategoryLinkProvider subcategoryLinkProvider;
    @Inject
    SortLinkProvider sortLinkProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    RecentViewsProvider recentViewsProvider;
    @Inject
    RecommForYouProvider recommForYouProvider;
    @Inject
    SearchLocationProvider searchLocationProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    DialogLinkProvider dialogLinkProvider;
    @Inject
    Blur blur;
    @Inject
    UserReviewsService userReviewsService;
    @Inject
    VideoReviewsService videoReviewsService;
    @Inject
    UserReviewsProvider userReviewsProvider;
    /**
     * Created in onCreate around userReviewsRequest. Its processDate override pushes each loaded
     * page into userReviewsProvider, and getReviewsStream exposes its stream.
     */
    private UserReviewsPager reviewsPager;
    /**
     * The same object is shared with reviewsPager, so when resetReviewsPager changes its id in
     * place, the existing pager requests the new product's reviews.
     */
    private UserReviewsRequest userReviewsRequest;
    /**
     * Starts as the extra or saved product id. onDialogResult replaces it with the chosen
     * variant's id, and later requests, saved state and fragment refreshes then use the variant.
     */
    private String id;
    private View view;
    private Uri indexWebUrl;
    private Uri indexAppUri;
    private String indexTitle;
    private CategoryPagerAdapter categoryPagerAdapter;
    private String category;
    private Link link;
    private GoogleApiClient googleApiClient;
    /**
     * Set only from offline responses that list at least one store. A result with no stores leaves
     * it unchanged, so the next location emission tries again.
     */
    private Location lastSuccessLocation;
    /**
     * Read by offlinePriceTable() and still null until the location stream first emits, which is
     * why onDialogResult checks it before asking for offline prices.
     */
    private Location relevantLocation;
    private boolean wasCreated;
    /**
     * Holds the most recent price table. colorVariantDialog and sizeVariantDialog read its
     * options, so a table has to be loaded before either dialog opens or they throw
     * NullPointerException.
     */
    private PriceTable priceTableLocal;
    /**
     * Bound by ButterKnife.inject in onCreate. Both stay null before that call and after
     * ComparableActivity$$ViewInjector.reset.
     */
    @InjectView(R.id.viewpager)
    ViewPager categoryPager;
    @InjectView(R.id.toolbar_tabLayout)
    TabLayout tabLayout;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a fragment that subscribes
     * after the video reviews arrive still receives them.
     */
    BehaviorSubject<VideoReviews> videoReviewsBehaviorSubject = BehaviorSubject.create();
    /**
     * Stays -1 until setupFragments finds the matching fragment. At -1, refreshSpecsFragment,
     * refreshReviewsFragment and switchTabs do nothing.
     */
    private int specsPos = -1;
    private int reviewsPos = -1;
    /**
     * Tabs to return to on back. It is created in setupViewPager and cleared whenever a different
     * page is selected.
     */
    private ArrayList<Integer> viewPagerBackStack;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. Besides the id and
     * source, the whole link travels as a Parcelable that onCreate reads back as "subcategory".
     * The id must contain "e:" or the activity finishes at once.
     */
    public static void start(Context context, Link link) {
        Intent intent = new Intent(context, ComparableActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("product_id", link.getId());
        intent.putExtra("link_handler_source", link.getLinkSource());
        intent.putExtra("subcategory", link);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NewRelic.setInteractionName("ComparableActivity");
        // Saved state takes priority over the intent, so a recreated activity keeps the variant id
        // that onSaveInstanceState stored rather than the id it was launched with.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("product_id");
            link = savedInstanceState.getParcelable("subcategory");
        } else {
            id = getIntent().getStringExtra("product_id");
            link = getIntent().getParcelableExtra("subcategory");
        }

        // A null id, or any id without "e:", finishes the activity and returns before views are
        // bound, so none of the setup below runs.
        if (id != null && id.contains("e:")) {
            setContentView(R.layout.activity_product_description);
            showProgress();
            final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setActionBarHandler(getSupportActionBar());
            // transparent icon, up navigation and no elevation on the action bar
            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                actionBarHandler.get().setCustomActionBarTitleEnabled(false);
                actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
                actionBarHandler.get().getActionBar().setElevation(0);
            }

            // Empty links replace whatever the shared providers held, so the fragments on this
            // screen start without links left from another screen.
            subcategoryLinkProvider.setSubcategoryLink(new SubcategoryLink());
            sortLinkProvider.setOfflineSortLink(new SubcategoryLink());
            sortLinkProvider.setRecommendedSortLink(new SubcategoryLink());
            dialogLinkProvider.setColorDialogLink(new Link());
            dialogLinkProvider.setSizeDialogLink(new Link());
        } else {
            finish();
            return;
        }


        // Must come before setupViewPager, which uses the categoryPager and tabLayout bound here.
        ButterKnife.inject(this);
        setRetryExecutor();

        // Clears the shared offline table before initializeLocationTracking can request a new one
        // for this product.
        offlinePriceTableProvider.reset();

        initializeLocationTracking();

        // reviewsPager and resetReviewsPager later share and change this request.
        userReviewsRequest = new UserReviewsRequest(id, 1, 103);
        // Until processDate delivers the first page, readers of userReviewsProvider see an empty
        // UserReviews rather than the previous product's reviews.
        userReviewsProvider.setUserReviews(new UserReviews());
        reviewsPager = new UserReviewsPager(userReviewsService, userReviewsRequest) {
            @Override
            protected void processDate(UserReviews data) {
                userReviewsProvider.setUserReviews(data);
            }
        };

        // The error callback is empty, so a failed video request produces no message and the
        // subject simply never emits.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return videoReviewsService.getVideoReviews(createBaseRequest()).subscribe(new Action1<VideoReviews>() {
                    @Override
                    public void call(VideoReviews videoReviews) {
                        videoReviewsBehaviorSubject.onNext(videoReviews);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }
        }));

        // Both flags are true, so the adapter is asked for the specifications tab and the reviews
        // tab.
        setupViewPager(true, true);
    }

    /**
     * Valid only after onCreate has built reviewsPager. An earlier call throws
     * NullPointerException.
     */
    public BehaviorSubject<ArrayList<ReviewContainer>> getReviewsStream() {
        Log.i("activity", "stream");
        return reviewsPager.getResourceStream();
    }

    public BehaviorSubject<VideoReviews> getVideoReviewsSubject() {
        return videoReviewsBehaviorSubject;
    }

    /**
     * A new adapter is built for the current id. The offscreen limit of 2 keeps up to two pages on
     * each side of the current one alive.
     */
    private void setupViewPager(boolean specs, boolean reviews) {
        categoryPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), this, id, specs, reviews);
        categoryPager.setAdapter(categoryPagerAdapter);
        categoryPager.setOffscreenPageLimit(2);
        // The first tab sends no Comparables event. Every other tab sends one with its title and
        // the id. Each page change also empties viewPagerBackStack, which is what limits
        // switchTabs to one remembered tab.
        categoryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    analyticsProvider.sendEvent("Comparables", "Tab Swipe", categoryPagerAdapter.getPageTitle(position).toString(), id);
                }
                viewPagerBackStack.clear();
            }
        });

        tabLayout.setupWithViewPager(categoryPager);
        tabLayout.setVisibility(View.VISIBLE);
        showProgress();

        // This listener goes through the single-listener setter, separate from the one added
        // above. It sends a PDP Tabs event with the page title for every page, including the
        // first.
        categoryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String label = categoryPagerAdapter.getPageTitle(position).toString();
                analyticsProvider.sendEvent("PDP", "PDP Tabs", "Tab Swipe", label);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Created last. onBackPressed guards against null because the list exists only after this
        // method has run.
        viewPagerBackStack = new ArrayList<>();
        wasCreated = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // id may hold a variant chosen in a dialog, so recreation resumes on that variant rather
        // than on the launching product.
        if (id != null) {
            outState.putString("product_id", id);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Overrides the base class hook. The returned subscription loads the price table for the
     * current id and sends errors to getErrorHandler().
     */
    @Override
    public Subscription onSubscribe() {

        return priceTableService.getPriceTable(new BaseRequest(id)).subscribe(new Action1<PriceTable>() {
            @Override
            public void call(PriceTable priceTable) {
                priceTableLocal = priceTable;
                category = priceTable.getCategory();


                // Each successful load adds the id to recent views and persists the list
                // immediately.
                recentViewsProvider.addRecentViewElement(id);
                recentViewsProvider.store();

                recommForYouProvider.addRecommForYouViewElement(id, "true", priceTable.getSubcategory(), priceTable.getBestPrice());
                recommForYouProvider.store();
                // A table titled "Phone X" gives the index title "Phone X Price in India".
                indexTitle = priceTable.getTitle() +
                        " Price in India";
                // Both URIs end in /pdp/ followed by the id as one path segment. appendPath
                // percent-encodes that segment, so the ':' in the id is sent as %3A.
                indexWebUrl = Uri.parse(getResources().getString(R.string.index_base_web_url)).buildUpon()
                        .appendPath("pdp")
                        .appendPath(id)
                        .build();

                indexAppUri = Uri.parse(getResources().getString(R.string.index_base_app_uri)).buildUpon()
                        .appendPath("pdp")
                        .appendPath(id)
                        .build();
                recordAppIndexing(indexTitle, indexWebUrl, indexAppUri);
                priceTableProvider.setPriceTable(priceTable);


                productInfoProvider.setMinimalInfo(new MinimalInfo(priceTable));
                // Only the first page is requested, and only if the pager has not started yet.
                // Loading more pages is left to onInfiniteEvent.
                reviewsPager.resetStream();
                if(!reviewsPager.isInitialized()) {
                    reviewsPager.next();
                }
                // Runs after the table and minimal info are published, so each fragment's
                // setupFragments can read them from the providers.
                setupFragments();
                showContent();
            }
        }, getErrorHandler());
    }

    /**
     * With location services off and no location already in searchLocationProvider, a fallback
     * location is built from the stored coordinates, or from fixed defaults when none are stored.
     * With services on, the fused client is started instead. Either way, a subscription to the
     * location stream is attached at the end.
     */
    private void initializeLocationTracking() {
        if (!Utils.isLocationEnabled(this)) {
            if (!searchLocationProvider.isLocationAvailable()) {
                Location location = new Location("");
                location.setLatitude(Double.valueOf(sharedPreferencesProvider.getSharedPreferences().getString("location_latitude", "21")));
                location.setLongitude(Double.valueOf(sharedPreferencesProvider.getSharedPreferences().getString("location_longitude", "78")));

                // The dialog path runs only when both keys are missing. If either key is stored,
                // the stored or default point becomes the relevant location.
                if (!sharedPreferencesProvider.getSharedPreferences().contains("location_latitude") && !sharedPreferencesProvider.getSharedPreferences().contains("location_longitude")) {
                    searchLocationProvider.setLocation(location);
                    // location_duration defaults to 0, so the first time the dialog always shows.
                    // Cancel stores locationDialogInterval, which is 604,800,000 ms after the
                    // activity was built, and hides the dialog until that moment passes.
                    if (System.currentTimeMillis() > sharedPreferencesProvider.getSharedPreferences().getLong("location_duration", 0l)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Enable Location to get prices from nearby stores.")
                                .setTitle("Enable Location")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        // Request code 1 is the value onActivityResult checks when
                                        // the settings screen returns.
                                        startActivityForResult(callGPSSettingIntent, 1);
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("location_share", false).commit();
                                        sharedPreferencesProvider.getSharedPreferences().edit().putLong("location_duration", locationDialogInterval).commit();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    searchLocationProvider.setRelevantLocation(location);
                }
            }
        } else {
            buildGoogleApiLocationClient();
        }

        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                // Each emitted location is saved to preferences first. The offline request then
                // runs if no request has yet returned stores, or if both latitude and longitude
                // differ from that last success. For example, last (12.9, 77.5) and new (12.9,
                // 77.6) share a latitude, so no request is made.
                return observeRelevantLocation().subscribe(new Action1<Location>() {
                    @Override
                    public void call(final Location location) {
                        updateSharedPreferencesLocation(location);
                        if (lastSuccessLocation == null
                                || location.getLatitude() != lastSuccessLocation.getLatitude()
                                && location.getLongitude() != lastSuccessLocation.getLongitude()) {
                            // Must be set before offlinePriceTable(), which builds its request
                            // from relevantLocation.
                            relevantLocation = location;
                            offlinePriceTable().subscribe(new Action1<OfflinePriceTable>() {
                                @Override
                                public void call(OfflinePriceTable offlinePriceTable) {
                                    if (offlinePriceTable.getStores() != null && !offlinePriceTable.getStores().isEmpty()) {
                                        lastSuccessLocation = location;
                                        offlinePriceTableProvider.setOfflinePriceTable(offlinePriceTable);
                                    }
                                }
                            }, getErrorHandler());
                        }
                    }
                }, getErrorHandler());
            }
        }));
    }

    Observable<Location> observeRelevantLocation() {
        return searchLocationProvider.observeRelevantLocation();
    }

    /**
     * The coordinates are stored as strings, which is why initializeLocationTracking parses them
     * back with Double.valueOf. Each value is committed with a separate synchronous write.
     */
    void updateSharedPreferencesLocation(Location location) {
        sharedPreferencesProvider.getSharedPreferences().edit().putString("location_latitude", String.valueOf(location.getLatitude())).commit();
        sharedPreferencesProvider.getSharedPreferences().edit().putString("location_longitude", String.valueOf(location.getLongitude())).commit();
        sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("location_share", true).commit();
    }

    /**
     * Visits every page through instantiateItem, gives each known fragment the id, and records
     * where the specifications and reviews tabs sit. The price fragment's position is not
     * recorded, because resetPriceTable, refreshPriceTable and refreshFragments always look at
     * page 0.
     */
    private void setupFragments() {
        for (int fragCount = 0; fragCount < categoryPagerAdapter.getCount(); fragCount++) {
            Fragment fragment = (Fragment) categoryPagerAdapter.instantiateItem(categoryPager, fragCount);
            if (fragment instanceof PriceFragment) {
                ((PriceFragment) fragment).setupFragments(id);
            }
            if (fragment instanceof ProductDescriptionTechnicalSpecFragment) {
                ((ProductDescriptionTechnicalSpecFragment) fragment).setupFragments(id);
                specsPos = fragCount;
            }
            if(fragment instanceof ReviewsFragment) {
                ((ReviewsFragment) fragment).setupFragments(id);
                reviewsPos = fragCount;
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn;
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            toReturn = true;
        } else {
            toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    /**
     * When this activity is the task root and the base class allows it, CategoryActivity is opened
     * first, so the up button leads somewhere in the app instead of closing the task.
     */
    protected void onUpPresses() {
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, so returning to the screen records another PDP view for the current
        // id.
        analyticsProvider.sendScreenName("PDP", id);
    }

    @Override
    public void onStop() {
        // Location updates stop on every stop. They resume only when a new client connects, which
        // requires buildGoogleApiLocationClient to run again.
        endRecordAppIndexing();
        stopLocationUpdates();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so the superclass teardown still sees it as false.
        isDestroyed = true;
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        // Always resets blur to false when the activity is destroyed.
        blur.setBlur(false);
    }

    ////////////////////  Interface with location services ///////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 comes only from the Yes button of the location dialog. If location is still off,
        // the same preferences are stored as for Cancel, so the dialog waits a week.
        if (requestCode == 1) {
            if (Utils.isLocationEnabled(this)) {
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("location_share", true).commit();
                buildGoogleApiLocationClient();
            } else {
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("location_share", false).commit();
                sharedPreferencesProvider.getSharedPreferences().edit().putLong("location_duration", locationDialogInterval).commit();
            }
        }
    }

    /**
     * Checks again that location is enabled and builds a new client, replacing any earlier one.
     * connect() is asynchronous, and updates start only once onConnected runs.
     */
    protected synchronized void buildGoogleApiLocationClient() {
        if (Utils.isLocationEnabled(this)) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    /**
     * Runs from onConnected, because requestLocationUpdates needs a connected client.
     */
    protected void startLocationUpdates() {
        LocationRequest locationRequest = createLocationRequest();
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            stopLocationUpdates();
            handleLocation(location);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    protected void stopLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    googleApiClient, this);
        }
    }

    /**
     * The 5000 ms interval and 1000 ms fastest interval matter only until the first fix, because
     * onLocationChanged stops updates after it.
     */
    protected LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        return mLocationRequest;
    }

    public void handleLocation(final Location location) {
        searchLocationProvider.setRelevantLocation(location);
    }

    /**
     * Requires relevantLocation to be non-null. A latitude of 12.97 is sent as the string "12.97"
     * through String.valueOf.
     */
    Observable<OfflinePriceTable> offlinePriceTable() {
        return offlinePriceTableService.getOfflinePriceTable(new OfflineRequest(id, rangeInKms, String.valueOf(relevantLocation.getLatitude()), String.valueOf(relevantLocation.getLongitude())));
    }

    /**
     * The dialog id 12 is the value onDialogResult switches on to handle the colour choice.
     */
    public void colorVariantDialog() {
        VariantDialogFragment variantDialogFragment;
        variantDialogFragment
                = VariantDialogFragment.createColorVariantDialogFragment(12, getString(R.string.select_colors), category,new ColorOptions(priceTableLocal.getColorOptions())
        );
        variantDialogFragment.show(getSupportFragmentManager(), "overview_color_variant_fragment");
    }

    /**
     * The dialog id 13 is the value onDialogResult uses for the size choice.
     */
    public void sizeVariantDialog() {
        VariantDialogFragment variantDialogFragment;
        variantDialogFragment
                = VariantDialogFragment.createSizeVariantDialogFragment(13, getString(R.string.select_size), category, new SizeOptions(priceTableLocal.getSizeOptions()));
        variantDialogFragment.show(getSupportFragmentManager(), "overview_size_variant_fragment");
    }

    @Override
    public void onDialogResult(int dialogId, int dialogResult, Bundle dialogArguments) {
        // Anything other than RESULT_OK, and any dialog id other than 12 or 13, is ignored.
        if (Activity.RESULT_OK == dialogResult) {
            switch (dialogId) {
                case 12:
                    if (dialogLinkProvider.getColorDialogLink() != null) {
                        Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
                        Link link = dialogLinkProvider.getColorDialogLink();
                        // The id switches to the variant before the reset, so the price fragment,
                        // offline request and later saves all use the new id.
                        id = link.getId();
                        resetPriceTable();

                        priceTableService.getPriceTable(new BaseRequest(link.getId()), link.getColor()).subscribe(new Action1<PriceTable>() {
                            @Override
                            public void call(PriceTable priceTable) {
                                priceTableLocal = priceTable;
                                category = priceTable.getCategory();
                                priceTableProvider.setPriceTable(priceTable);

                                productInfoProvider.setMinimalInfo(new MinimalInfo(priceTable));
                                refreshPriceTable();
                            }
                        }, getErrorHandler());

                        // The offline request reuses the current relevantLocation and is skipped
                        // while no location is known yet.
                        if (relevantLocation != null) {
                            offlinePriceTable().subscribe(new Action1<OfflinePriceTable>() {
                                @Override
                                public void call(OfflinePriceTable offlinePriceTable) {
                                    if (offlinePriceTable.getStores() != null && !offlinePriceTable.getStores().isEmpty()) {
                                        lastSuccessLocation = relevantLocation;
                                        offlinePriceTableProvider.setOfflinePriceTable(offlinePriceTable);
                                    }
                                }
                            }, getErrorHandler());
                        }
                    }
                    break;
                case 13:
                    if (dialogLinkProvider.getSizeDialogLink() != null) {

                        Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
                        Link link = dialogLinkProvider.getSizeDialogLink();
                        id = link.getId();
                        resetPriceTable();

                        // A size link with a colour refreshes only the price table. A size link
                        // without a colour takes the refreshFragments path, which also restarts
                        // the reviews for the new id.
                        if (link.getColor() != null) {
                            priceTableService.getPriceTable(new BaseRequest(link.getId()), link.getColor()).subscribe(new Action1<PriceTable>() {
                                @Override
                                public void call(PriceTable priceTable) {
                                    priceTableLocal = priceTable;
                                    category = priceTable.getCategory();
                                    priceTableProvider.setPriceTable(priceTable);

                                    productInfoProvider.setMinimalInfo(new MinimalInfo(priceTable));
                                    refreshPriceTable();
                                }
                            }, getErrorHandler());
                        } else {
                            priceTableService.getPriceTable(new BaseRequest(link.getId())).subscribe(new Action1<PriceTable>() {
                                @Override
                                public void call(PriceTable priceTable) {
                                    priceTableLocal = priceTable;
                                    category = priceTable.getCategory();
                                    priceTableProvider.setPriceTable(priceTable);

                                    productInfoProvider.setMinimalInfo(new MinimalInfo(priceTable));
                                    refreshFragments();
                                }
                            }, getErrorHandler());
                        }

                        if (relevantLocation != null) {
                            offlinePriceTable().subscribe(new Action1<OfflinePriceTable>() {
                                @Override
                                public void call(OfflinePriceTable offlinePriceTable) {
                                    if (offlinePriceTable.getStores() != null && !offlinePriceTable.getStores().isEmpty()) {
                                        lastSuccessLocation = relevantLocation;
                                        offlinePriceTableProvider.setOfflinePriceTable(offlinePriceTable);
                                    }
                                }
                            }, getErrorHandler());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Assumes the PriceFragment is page 0. Any other fragment there makes this cast throw
     * ClassCastException, and the same holds for the two helpers below.
     */
    private void resetPriceTable() {

        ((PriceFragment) categoryPagerAdapter.instantiateItem(categoryPager, 0)).resetPriceTable(id);
    }

    private void refreshPriceTable() {

        ((PriceFragment) categoryPagerAdapter.instantiateItem(categoryPager, 0)).refreshPriceTable(id);
    }

    private void refreshFragments() {
        resetReviewsPager();
        ((PriceFragment) categoryPagerAdapter.instantiateItem(categoryPager, 0)).refreshFragments(id);
    }

    /**
     * Changes the id on the shared request and restarts the pager. The first page is then fetched
     * only if the reset left the pager uninitialised.
     */
    private void resetReviewsPager() {
        userReviewsRequest.setId(id);
        reviewsPager.reset();
        if(!reviewsPager.isInitialized()) {
            reviewsPager.next();
        }
    }

    /**
     * Does nothing until setupFragments has recorded the specifications position, and checks the
     * fragment's type before refreshing it.
     */
    public void refreshSpecsFragment() {
        if(specsPos != -1) {
            Fragment fragment = (Fragment) categoryPagerAdapter.instantiateItem(categoryPager, specsPos);
            if (fragment instanceof ProductDescriptionTechnicalSpecFragment) {
                ((ProductDescriptionTechnicalSpecFragment) fragment).refreshFragments(id);
            }
        }
    }

    public void refreshReviewsFragment() {
        if(reviewsPos != -1) {
            Fragment fragment = (Fragment) categoryPagerAdapter.instantiateItem(categoryPager, reviewsPos);
            if (fragment instanceof ReviewsFragment) {
                ((ReviewsFragment) fragment).refreshFragments(id);
            }
        }
    }

    /**
     * Each call requests one more page of user reviews from the pager.
     */
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        reviewsPager.next();
    }

    /**
     * Any class other than ReviewsFragment selects the specifications tab. For example, switching
     * from tab 0 to the reviews tab fires onPageSelected, which clears the list, and only then is
     * 0 added, so the list holds just that one tab.
     */
    public void switchTabs(Class<?> classType) {
        int requiredPosition;
        if(classType == ReviewsFragment.class) {
            requiredPosition = reviewsPos;
        }
        else {
            requiredPosition = specsPos;
        }

        if(requiredPosition >= 0) {
            int currentPosition = categoryPager.getCurrentItem();
            categoryPager.setCurrentItem(requiredPosition);
            // remember the tab we came from so back returns to it
            viewPagerBackStack.add(currentPosition);
        }
    }

    @Override
    public void onBackPressed() {
        int listSize = 0;
        if(viewPagerBackStack != null) {
            listSize = viewPagerBackStack.size();
        }
        if(listSize != 0) {
            // The entry is not removed here. Returning to it changes the page, and the page
            // listener clears the list, so the next back press finishes the activity. If the
            // remembered tab is already showing, the page does not change and the list stays as it
            // is.
            categoryPager.setCurrentItem(viewPagerBackStack.get(listSize - 1));
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Returns null when id is null, in which case the request gets no product id.
     */
    private BaseRequest createBaseRequest() {
        BaseRequest baseRequest = null;
        if(id != null) {
            baseRequest = new BaseRequest(id);
        }
        return baseRequest;
    }
}
