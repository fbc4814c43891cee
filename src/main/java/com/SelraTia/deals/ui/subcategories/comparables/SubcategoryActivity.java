/*
 * Shows the paged product list for one SubcategoryLink taken from the launch intent, with an
 * optional second "Top 10" tab. onCreate reads the link and view type, builds the app-index title
 * and URIs, and sets up the toolbar. It then creates a SubcategoryProductPager whose processData
 * updates category, count and title, and starts two subscription handlers: one for cached
 * navigation info and one for the first page. Fragments reach the pager through the listener
 * methods. Sort and filter results change the shared link and reload the pager. onSubscribe,
 * reached through the retry executor, resubscribes every attached handler.
 */
package com.SelraTia.deals.ui.subcategories.comparables;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.product.SubcategoryProductPager;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.DialogResultListener;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.category.fragment.ListPageSortDialogFragment;
import com.SelraTia.deals.ui.search.result.fragment.OnSubCategoryResultsInteractionListener;
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.SelraTia.deals.ui.subcategories.comparables.adapter.SubcategoryPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class SubcategoryActivity extends BaseActivity implements DialogResultListener, SingleSubscriptionHandler.Subscriber, OnSubCategoryResultsInteractionListener {

    /**
     * Type 0 gives a white pager background, the default menu and an optional Top 10 tab; type 1
     * hides the action bar, shows no menu and never shows Top 10.
     */
    public static final int VIEW_TYPE_SUBCATEGORY = 0;
    public static final int VIEW_TYPE_SEARCH_RESULT = 1;

    /**
     * Per instance, read in onCreate from the activityType that start() put in this intent.
     */
    private int type = VIEW_TYPE_SUBCATEGORY;

    /**
     * Filled by ButterKnife.inject in onCreate, so it is null before setContentView and inject
     * have run.
     */
    @InjectView(R.id.viewpager)
    ViewPager viewPager;

    @InjectView(R.id.toolbar_tabLayout)
    TabLayout tabLayout;

    /**
     * onCreate stores the received link in this provider before building the pager.
     */
    @Inject
    SubcategoryLinkProvider subcategoryLinkProvider;

    @Inject
    SortOptionsService sortOptionsService;

    @Inject
    ProductDataService productDataService;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts as the link's category, then is replaced by each loaded page's subcategory. It serves
     * as the navigation-info key, the sort request argument, the filter extra and the analytics
     * label.
     */
    private String category;
    private SubcategoryLink subcategoryLink;

    /**
     * True only when the link asks for Top 10 and the type is not a search result; setContent also
     * requires the pager to report Top 10 data.
     */
    private boolean showTop10;
    private SubcategoryPagerAdapter fragmentPagerAdapter;
    /**
     * Kept here so fragments can store and read it back through the listener methods.
     */
    private int firstVisibleItemPosition;

    /**
     * A set, so attaching the same handler twice keeps one entry; onSubscribe resubscribes every
     * member.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();
    /**
     * Wraps this activity's onSubscribe and is handed to the base activity's retry executor in
     * setRetryExecutor.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);
    /**
     * Null until the cached navigation info arrives; until then updateTitle does nothing.
     */
    private HashMap<String, Info> navigationInfo;

    /**
     * Size of the first page processed while it is 0. For example, a first page of 20 items sets
     * it to 20, and a second page of 20 leaves it at 20. A filter result sets it back to 0.
     */
    private int count;

    SubcategoryProductPager pager;
    /**
     * Holds this activity, so the anonymous pager subclass can pass it to BaseAlertActivity.start.
     */
    private Context context;

    private boolean wasCreated;
    /**
     * Set in onCreate and passed to recordAppIndexing on each onStart.
     */
    private Uri indexWebUrl;
    private Uri indexAppUri;
    private String indexTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a link, which start always puts; the getCategory call below
        // dereferences it right away.
        subcategoryLink = getIntent().getParcelableExtra("subcategory_link");
        type = getIntent().getIntExtra("activity_type", VIEW_TYPE_SUBCATEGORY);

        // With category "shoes", the title becomes "<name> List" and the path becomes
        // <base>/list/shoes. Without a category, it becomes "<name> fashion" with
        // <base>/fashion/i/<pageName>. appendPath encodes each segment.
        if (subcategoryLink.getCategory() != null) {
            indexTitle = subcategoryLink.getCategoryName() + " List";

            indexWebUrl = Uri.parse(getResources().getString(R.string.index_base_web_url)).buildUpon()
                    .appendPath("list")
                    .appendPath(subcategoryLink.getCategory())
                    .build();
            indexAppUri = Uri.parse(getResources().getString(R.string.index_base_app_uri)).buildUpon()
                    .appendPath("list")
                    .appendPath(subcategoryLink.getCategory())
                    .build();
        }
        else
        {
            indexTitle = subcategoryLink.getCategoryName() + " fashion";

            indexWebUrl = Uri.parse(getResources().getString(R.string.index_base_web_url)).buildUpon()
                    .appendPath("fashion")
                    .appendPath("i")
                    .appendPath(subcategoryLink.getPageName())
                    .build();
            indexAppUri = Uri.parse(getResources().getString(R.string.index_base_app_uri)).buildUpon()
                    .appendPath("fashion")
                    .appendPath("i")
                    .appendPath(subcategoryLink.getPageName())
                    .build();
        }
        // The layout must be set before ButterKnife.inject, which looks the views up in it.
        setContentView(R.layout.activity_sub_category);

        ButterKnife.inject(this);
        setRetryExecutor();
        context = this;
        // Reads the type taken from this intent.
        if (type == VIEW_TYPE_SUBCATEGORY) {
            viewPager.setBackgroundResource(android.R.color.white);
        }
        // This local toolbar shadows the injected field but refers to the same view id.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The handler has to be set here, because every later actionBarHandler.get() call depends
        // on it.
        setActionBarHandler(getSupportActionBar());

        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(false);
            if (type == VIEW_TYPE_SEARCH_RESULT) {
                actionBarHandler.get().getActionBar().hide();
            }
            // To disable action bar shadow
            actionBarHandler.get().getActionBar().setElevation(0);
        }

        // When both names are present, the page name wins, because the second setTitle overwrites
        // the first.
        if (subcategoryLink.getCategoryName() != null) {
            setTitle(subcategoryLink.getCategoryName());
        }
        if (subcategoryLink.getPageName() != null) {
            setTitle(subcategoryLink.getPageName());
        }

        subcategoryLinkProvider.setSubcategoryLink(subcategoryLink);

        category = subcategoryLink.getCategory();
        count = 0;

        // processData runs for each loaded page; it can also replace the title once navigation
        // info matches the new category.
        pager = new SubcategoryProductPager(productDataService, subcategoryLink) {
            @Override
            protected void processData(ProductData data) {
                // Switching category makes updateTitle look up the page's own subcategory in
                // navigationInfo.
                category = data.getSubcategory();

                if (count == 0) {
                    count = data.getItems().size();
                }

                updateTitle();

                // Passes each page's alert dialog data to BaseAlertActivity.
                BaseAlertActivity.start(context, data.getAlertDialogData());
            }
        };

        SingleSubscriptionHandler navigationInfoHandler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
                    @Override
                    public void call(HashMap<String, Info> data) {
                        setNavigationInfo(data);
                    }
                }, getErrorHandler());
            }
        });
        // Attaching lets onSubscribe resubscribe this handler on retry.
        attach(navigationInfoHandler);

        // Main pager handler
        final SingleSubscriptionHandler handler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return pager.next();
            }
        });
        attach(handler);

        // A null getShowTop10 counts as false, so unboxing never sees null.
        showTop10 = subcategoryLink.getShowTop10() != null && subcategoryLink.getShowTop10();

        if (type == VIEW_TYPE_SEARCH_RESULT) {
            showTop10 = false;
        }

        // The adapter starts with its default page count; setContent raises it to 2 when the Top
        // 10 tab applies.
        fragmentPagerAdapter = new SubcategoryPagerAdapter(getSupportFragmentManager(), false, subcategoryLink.getCategory(), type);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the Top 10 page, which exists only after setContent has set the
                // page count to 2.
                if (position == 1) {
                    analyticsProvider.sendEvent("Top 10 Page", "Top 10", "Top 10 Swipe Tab", subcategoryLink.getCategory());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs stay hidden until setContent finds Top 10 data.
        tabLayout.setVisibility(View.GONE);

        // The subscriptions start last, after the views, action bar and adapter exist, because
        // their callbacks update the title and action bar.
        navigationInfoHandler.subscribe();
        handler.subscribe();
    }

    @Override
    public void startPager() {
        // The Subscription from next is dropped here; nextPagerSubscription returns it instead.
        this.pager.next();
    }

    @Override
    public void resetPager() {
        this.pager.reset();
    }

    @Override
    public Subscription nextPagerSubscription() {
        return pager.next();
    }

    @Override
    public boolean isPagerInitialized() {
        return pager.isInitialized();
    }

    public void setContent() {
        // Both conditions must hold. notifyDataSetChanged makes the ViewPager re-read the new
        // count before setupWithViewPager builds one tab per page, so the order matters.
        if (showTop10 && pager.isHasTop10()) {
            fragmentPagerAdapter.setPAGE_COUNT(2);
            fragmentPagerAdapter.notifyDataSetChanged();

            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public BehaviorSubject<ArrayList<ProductDataItem>> getItemsStream() {
        // Being a BehaviorSubject, the stream replays the latest item list to each new subscriber.
        return this.pager.getResourceStream();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen name is sent only once a category is known. Indexing is recorded on every
        // start and ended in onStop before super.onStop.
        if (category != null) {
            analyticsProvider.sendScreenName("Subcategory List Page", category);
        }
        recordAppIndexing(indexTitle, indexWebUrl, indexAppUri);
    }

    @Override
    public void onStop() {
        endRecordAppIndexing();
        super.onStop();
    }

    @Override
    public void attach(SingleSubscriptionHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void detach(SingleSubscriptionHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onFilterIconClick() {
        startFilter();
    }

    @Override
    public void onSortIconClick() {
        sortDialog();
    }

    @Override
    public void onToggleViewIconClick(String fragmentTag) {
        // The fragment tag is ignored; the adapter's listener always switches to its next
        // fragment.
        fragmentPagerAdapter.getListener().onSwitchToNextFragment();
    }

    @Override
    public int getFirstVisibleItemPosition() {
        return firstVisibleItemPosition;
    }

    @Override
    public void setFirstVisibleItemPosition(int firstVisibleItemPosition) {
        this.firstVisibleItemPosition = firstVisibleItemPosition;
    }

    protected void onUpPresses() {
        // When this activity is the only one in its task, for example after being started with
        // NEW_TASK from outside the app, CategoryActivity is started first so that Up leads
        // somewhere. The activity finishes in every case.
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }

        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Only the home item is handled here; everything else goes to the base activity.
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Search-result mode inflates nothing but still returns true.
        if (type == VIEW_TYPE_SUBCATEGORY) {
            getMenuInflater().inflate(R.menu.menu_default, menu);
        }

        return true;
    }

    public void startFilter() {
        Intent i = new Intent(this, SortFilterActivity.class);
        // Filters and sort are added only when the link already has them. The value 11 is the
        // request code matched in onActivityResult.
        i.putExtra("subcategory", category);

        if (subcategoryLink.getFilters() != null) {
            i.putExtra("filters", subcategoryLink.getFilters());
        }

        if (subcategoryLink.getSort() != null) {
            i.putExtra("sort", subcategoryLink.getSort());
        }

        startActivityForResult(i, 11);
    }

    @Override
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        pager.next();
    }

    @Override
    public SubcategoryLink getSubcategoryLink() {
        return subcategoryLink;
    }

    public void sortDialog() {
        // Options are fetched for the current category. The 10 passed to the dialog is the same
        // value onDialogResult switches on.
        sortOptionsService.getSortOptions(new BaseRequest(category)).
                subscribe(new Action1<SortOptions>() {
                              @Override
                              public void call(SortOptions sortOptions) {
                                  ListPageSortDialogFragment sortDialogFragment = ListPageSortDialogFragment.createListPageSortDialogFragment(
                                          getString(R.string.sort_by), sortOptions, 10, category);

                                  sortDialogFragment.show(SubcategoryActivity.this.getSupportFragmentManager(), "list_page_sort_fragment");
                              }
                          }
                        , getErrorHandler());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 11: // Intent SORT FILTER
                    // Resetting count lets the first page after filtering set it again.
                    count = 0;
                    Filters f = data.getParcelableExtra("filter_data");
                    analyticsProvider.sendEvent("Subcategory List Page", "LIST FILTER", "Filter Apply", f.getProperties().toString());
                    // The filters are stored on the shared link, which the pager also holds. Then
                    // the stream is cleared, the pager reset, and the first filtered page
                    // requested, in that order.
                    subcategoryLink.setFilters(f);

                    pager.resetStream();
                    pager.reset();
                    pager.next();

                    break;
            }
        }
    }

    @Override
    public void onDialogResult(final int requestCode, final int resultCode, final Bundle arguments) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10:
                    String sort = arguments.getString("selected");

                    analyticsProvider.sendEvent("Subcategory List Page", "LIST SORT", "Sort Apply", sort);
                    // The sort is stored on the link before reset and next reload from the first
                    // page. Unlike the filter path, the stream and count are left as they are.
                    subcategoryLink.setSort(sort);

                    pager.reset();
                    pager.next();

                    break;
            }
        }
    }

    @Override
    public Subscription onSubscribe() {
        // The stream is cleared first so resubscribed handlers refill it from scratch.
        pager.resetStream();

        for (SingleSubscriptionHandler handler : handlers) {
            handler.resubscribe();
        }

        // Returns an inert Subscription: unsubscribe does nothing and isUnsubscribed always
        // reports false, so the real work lives in the resubscribed handlers.
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    protected void setRetryExecutor() {
        BaseActivity baseActivity = BaseActivity.get(this);
        baseActivity.setRetryExecutor(new SingleSubscriptionRetryExecutor(mainSubscriptionHandler));
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        // The title is refreshed as soon as the map arrives, using the category current at that
        // moment.
        updateTitle();
    }

    protected void updateTitle() {
        if (navigationInfo != null) {
            // The key is the field category, which processData may already have changed to a
            // page's subcategory.
            Info info = navigationInfo.get(category);

            if (info != null) {
                if (actionBarHandler.get().getActionBar() != null) {
                    actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
                }

                // For example, display "Shoes" with parent "women" gives title "Shoes" and
                // subtitle "WOMEN". An empty or null parent gives only the title, and a null
                // display becomes "".
                String category = info.getCategoryDisplay() != null ? info.getCategoryDisplay(): "";
                String parent = info.getParentDisplay() != null && !info.getParentDisplay().isEmpty() ? info.getParentDisplay().toUpperCase() : null;

                if (parent != null) {
                    setTitleWithSubtitle(category, parent);
                } else {
                    setTitle(category);
                }
            }
        }
    }

    /**
     * When Picasso delivers a bitmap, it becomes the action bar icon; failure and prepare-load
     * callbacks do nothing.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().getActionBar().setIcon(new BitmapDrawable(getResources(), bitmap));
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * activityType goes in the intent, so the new instance reads it in onCreate.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, SubcategoryLink subcategoryLink, int activityType) {
        Intent i = new Intent(context, SubcategoryActivity.class);
        i.putExtra("subcategory_link", subcategoryLink);
        // The link's source also goes in separately under "link_handler_source".
        i.putExtra("link_handler_source", subcategoryLink.getLinkSource());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("activity_type", activityType);
        context.startActivity(i);
    }
}
