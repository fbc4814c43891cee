/*
 * Shows the products behind one SubcategoryLink, either as a subcategory list or grid or as
 * category-wise search results, chosen by the view type passed to start. onCreate takes the link
 * from the intent and builds a SubcategoryProductPager. The pager's processData records the
 * server's subcategory and first-page size, switches to the list layout when the server asks for
 * it, and refreshes the title. Two SingleSubscriptionHandlers are attached and subscribed: one for
 * cached navigation info, which supplies the title text, and one for the pager's next page.
 * Fragments drive paging and the sort, filter and view-toggle actions through the listener
 * methods. Filter results (request 11), sort results (request 10) and tab changes edit the link in
 * place and restart the pager.
 */
package com.SelraTia.deals.ui.subcategories.non;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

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
import com.SelraTia.deals.data.model.categories.widget.navigation.SubTab;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.DialogResultListener;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.category.fragment.ListPageSortDialogFragment;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment;
import com.SelraTia.deals.ui.search.result.fragment.OnSubCategoryResultsInteractionListener;
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryGridViewFragment;
import com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryListViewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class NonSubcategoryActivity extends BaseReplaceFragmentActivity implements DialogResultListener,
        ActionBar.TabListener, SingleSubscriptionHandler.Subscriber, OnSubCategoryResultsInteractionListener {

    /**
     * These tags are both the keys in actionsMap and the values passed to setFragmentAction.
     * Search mode uses its own literal tags instead.
     */
    public static final String SUBCATEGORY_LIST_FRAGMENT = "SUBCATEGORY_LIST_FRAGMENT";
    public static final String SUBCATEGORY_GRID_FRAGMENT = "SUBCATEGORY_GRID_FRAGMENT";

    /**
     * Holds the viewType passed to start(); it is carried in the intent and read at the top of
     * onCreate. onCreate, createFragmentActionsList and onCreateOptionsMenu all read it.
     */
    private int type = 0;
    /**
     * Most checks only test for VIEW_TYPE_SUBCATEGORY, so any other value takes the search branch
     * for fragments and processData. Only hiding the action bar tests for VIEW_TYPE_SEARCH_RESULT
     * exactly.
     */
    public static final int VIEW_TYPE_SUBCATEGORY = 0;
    public static final int VIEW_TYPE_SEARCH_RESULT = 1;

    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Starts as the link's category and is replaced by the subcategory each page reports. It is
     * the key for the navigationInfo lookup, the analytics screen name and the filter and sort
     * requests.
     */
    private String category;
    private Context context;
    SubcategoryProductPager pager;
    /**
     * Item count of the first page only: it is set while still 0, so a first page of 20 items
     * gives 20 and later pages leave it unchanged. A filter result sets it back to 0; a sort
     * result does not.
     */
    private int count;
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    private String pageName;

    /**
     * The same object is handed to subcategoryLinkProvider and to the pager. Filter, sort and tab
     * changes mutate it in place before the pager is reset.
     */
    private SubcategoryLink subcategoryLink;

    @Inject
    SubcategoryLinkProvider subcategoryLinkProvider;

    @Inject
    SortOptionsService sortOptionsService;

    /**
     * Stays null until the cached navigation info arrives, and updateTitle does nothing until
     * then.
     */
    private HashMap<String, Info> navigationInfo;

    @Inject
    ProductDataService productDataService;

    /**
     * subcategoryLink must not be null, since getLinkSource is called on it.
     * FLAG_ACTIVITY_NEW_TASK lets this be called from a Context that is not an Activity.
     */
    public static void start(Context context, SubcategoryLink subcategoryLink, int viewType) {
        Intent i = new Intent(context, NonSubcategoryActivity.class);
        i.putExtra("subcategory_link", subcategoryLink);
        i.putExtra("link_handler_source", subcategoryLink.getLinkSource());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("view_type", viewType);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type is set before super.onCreate, so overrides that read it, such as
        // createFragmentActionsList, already see the intent's value if the base class calls them
        // during its own onCreate.
        type = getIntent().getIntExtra("view_type", VIEW_TYPE_SUBCATEGORY);
        super.onCreate(savedInstanceState);
        subcategoryLink = getIntent().getParcelableExtra("subcategory_link");

        setContentView(R.layout.activity_subcategory);
        // Wires the base activity's retry action to mainSubscriptionHandler, whose onSubscribe
        // resubscribes every attached handler.
        setRetryExecutor();
        context = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(false);
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            if (type == VIEW_TYPE_SEARCH_RESULT) {
                actionBarHandler.get().getActionBar().hide();
            }

        }

        // When both are present the page name wins because it is set second. Either title may
        // later be replaced by updateTitle.
        if (subcategoryLink.getCategoryName() != null) {
            setTitle(subcategoryLink.getCategoryName());
        }
        if (subcategoryLink.getPageName() != null) {
            setTitle(subcategoryLink.getPageName());
        }

        subcategoryLinkProvider.setSubcategoryLink(subcategoryLink);

        category = subcategoryLink.getCategory();
        pageName = subcategoryLink.getPageName();
        // Starting false makes the first onTabSelected call only arm the flag, without reloading.
        selected = false;
        count = 0;
        pager = new SubcategoryProductPager(productDataService, subcategoryLink) {

            @Override
            protected void processData(ProductData productData) {
                // This runs for every page. The first check uses the server's subcategory, so
                // later title and analytics lookups follow the server's value rather than the
                // link's.
                category = productData.getSubcategory();
                if (count == 0) {
                    count = productData.getItems().size();
                }
                // The grid set in onCreate is the default. A "list" display format, compared
                // ignoring case, swaps in the list fragment for the current view type.
                if ("list".equalsIgnoreCase(productData.getDisplayFormat())) {
                    if(type == VIEW_TYPE_SUBCATEGORY){
                        setFragmentAction(SUBCATEGORY_LIST_FRAGMENT);
                    }
                    else {
                        setFragmentAction("CATEGORY_WISE_SEARCH_LIST_FRAGMENT");
                    }
                }

                updateTitle();
                // Passes each page's alert dialog data to BaseAlertActivity.start.
                BaseAlertActivity.start(context, productData.getAlertDialogData());
            }


        };
        // Its errors go to the shared error handler; each value received replaces navigationInfo
        // and refreshes the title.
        SingleSubscriptionHandler navInfoSubscriptionHandler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached()
                        .subscribe(new Action1<HashMap<String, Info>>() {
                            @Override
                            public void call(HashMap<String, Info> navigationInfo) {
                                setNavigationInfo(navigationInfo);
                            }
                        }, getErrorHandler());
            }
        });
        // Attaching puts the handler in the handlers set, so a retry through
        // mainSubscriptionHandler resubscribes it.
        attach(navInfoSubscriptionHandler);
        SingleSubscriptionHandler subscriptionHandler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return pager.next();
            }
        });
        attach(subscriptionHandler);

        // The default grid fragment is only set on a fresh start; when state is being restored, no
        // fragment action is set here.
        if (savedInstanceState == null) {
            if(type == VIEW_TYPE_SUBCATEGORY){
                setFragmentAction(SUBCATEGORY_GRID_FRAGMENT);
            }
            else {
                setFragmentAction("CATEGORY_WISE_SEARCH_GRID_FRAGMENT");
            }
        }
        // Both subscriptions start only after the pager, the handlers and the first fragment
        // action are in place.
        navInfoSubscriptionHandler.subscribe();
        subscriptionHandler.subscribe();
    }

    @Override
    public void startPager() {
        // Throws away the Subscription returned by next; nextPagerSubscription is the variant that
        // hands it back to the caller.
        pager.next();
    }

    @Override
    public void resetPager() {
        pager.reset();
    }

    @Override
    public Subscription nextPagerSubscription() {
        return pager.next();
    }

    @Override
    public boolean isPagerInitialized() {
        return pager.isInitialized();
    }

    @Override
    public BehaviorSubject<ArrayList<ProductDataItem>> getItemsStream() {
        return pager.getResourceStream();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start category is the link's category, which may be null; after a page has
        // loaded it is the server's subcategory.
        if (category != null) {
            analyticsProvider.sendScreenName("Subcategory List Page", category);

        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void attach(SingleSubscriptionHandler handler) {
        // handlers is a HashSet, so attaching the same handler twice keeps only one entry.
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
        setFragmentAction(fragmentTag);
    }

    /**
     * Kept in the activity rather than in a fragment, so the value outlives the list/grid fragment
     * swap done through onToggleViewIconClick. It is not saved in instance state.
     */
    private int firstVisibleItemPosition;

    @Override
    public int getFirstVisibleItemPosition() {
        return firstVisibleItemPosition;
    }

    @Override
    public void setFirstVisibleItemPosition(int firstVisibleItemPosition) {
        this.firstVisibleItemPosition = firstVisibleItemPosition;
    }
    /*fragment creation*/

    @Override
    protected void createFragmentActionsList() {
        // Only the two actions for the current view type are registered, so only those tags are
        // set by this class.
        if(type == VIEW_TYPE_SUBCATEGORY){
            actionsMap.put(SUBCATEGORY_LIST_FRAGMENT, new NonSubcategoryListViewFragmentAction());
            actionsMap.put(SUBCATEGORY_GRID_FRAGMENT, new NonSubcategoryGridViewFragmentAction());
        }else{
            actionsMap.put("CATEGORY_WISE_SEARCH_LIST_FRAGMENT",new SearchListFragmentAction());
            actionsMap.put("CATEGORY_WISE_SEARCH_GRID_FRAGMENT",new SearchGridFragmentAction());
        }

    }

    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();

    protected void onUpPresses() {
        // When this activity is the task root and shouldGoToMainActivity agrees, CategoryActivity
        // is opened before finishing, so Up leads to the category screen instead of closing the
        // task.
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class NonSubcategoryListViewFragmentAction extends BaseReplaceFragmentActivity.ShowFragmentAction {

        private NonSubcategoryListViewFragmentAction() {
            super(SUBCATEGORY_LIST_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new NonSubcategoryListViewFragment();
        }
    }

    private class NonSubcategoryGridViewFragmentAction extends BaseReplaceFragmentActivity.ShowFragmentAction {

        private NonSubcategoryGridViewFragmentAction() {
            super(SUBCATEGORY_GRID_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new NonSubcategoryGridViewFragment();
        }
    }

    @Override
    protected int getFragmentContainerView() {
        return R.id.activity_subcategory_container;
    }

    /**
     * Only non-null values are added as extras. Request code 11 is the one onActivityResult
     * handles.
     */
    public void startFilter() {
        Intent i = new Intent(this, SortFilterActivity.class);
        if (category != null) {
            i.putExtra("subcategory", category);
        }
        if (pageName != null) {
            i.putExtra("page_name", pageName);
        }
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
        BaseRequest br;
        // A null category is sent together with the page name; otherwise only the category is
        // sent.
        if (category == null) {
            br = new BaseRequest(category, pageName);
        } else {
            br = new BaseRequest(category);
        }
        sortOptionsService.getSortOptions(br).subscribe(new Action1<SortOptions>() {
            @Override
            public void call(SortOptions sortOptions) {
                // Request code 10 is handed to the dialog and matches the case handled in
                // onDialogResult.
                ListPageSortDialogFragment sortDialogFragment = ListPageSortDialogFragment.createListPageSortDialogFragment(getString(R.string.sort_by), sortOptions, 10, category);
                sortDialogFragment.show(getSupportFragmentManager(), "list_page_sort_fragment");
            }
        }, getErrorHandler());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, or that have other request codes, are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 11:
                    // Unlike the sort path, this path also zeroes count and calls resetStream
                    // before reset and next, so the next first page sets count again.
                    count = 0;
                    Filters f = data.getParcelableExtra("filter_data");
                    subcategoryLink.setFilters(f);
                    pager.resetStream();
                    pager.reset();
                    pager.next();
                    break;
            }
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10:
                    // The dialog returns the chosen sort under "selected". Only the sort changes;
                    // count and the item stream are left as they are before reloading.
                    String sort = arguments.getString("selected");
                    subcategoryLink.setSort(sort);
                    pager.reset();
                    pager.next();
                    break;
            }
        }
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitle();
    }

    /**
     * Looks up the current category in the navigation map. A null categoryDisplay gives an empty
     * header. A non-empty parentDisplay becomes an upper-cased subtitle, so "shoes" shows as
     * "SHOES"; a null or empty one leaves just the title.
     */
    protected void updateTitle() {
        if (navigationInfo != null) {
            Info info = navigationInfo.get(category);
            if (info != null) {
                if (actionBarHandler.get().getActionBar() != null) {
                    actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
                }
                String header = "";
                if (info.getCategoryDisplay() != null) {
                    header = info.getCategoryDisplay();
                }
                String subHeader = null;
                if (info.getParentDisplay() == null || info.getParentDisplay().isEmpty()) {

                } else {
                    subHeader = info.getParentDisplay().toUpperCase();
                }
                if (subHeader != null) {
                    setTitleWithSubtitle(header, subHeader);
                } else {
                    setTitle(header);
                }
            }
        }
    }

    protected void addTabs(ArrayList<SubTab> new_tabs) {
        for (SubTab new_tab : new_tabs) {
        }
    }

    private boolean selected;

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // A later selection whose tag is set must carry a SubTab; its tab's category replaces the
        // link's category and paging restarts.
        if (tab.getTag() != null && selected) {
            subcategoryLink.setCategory(((SubTab) tab.getTag()).getTab().getCategory());
            pager.reset();
            pager.next();
        }
        selected = true;
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Its subscriber is this activity, so a retry runs onSubscribe below.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);

    @Override
    public Subscription onSubscribe() {
        // Clears the pager's stream, then resubscribes every attached handler (navigation info and
        // paging). The returned Subscription does nothing and always reports false from
        // isUnsubscribed, because the real subscriptions belong to those handlers.
        pager.resetStream();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.resubscribe();
        }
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
        // Registers the retry executor on the BaseActivity instance that BaseActivity.get returns
        // for this activity.
        BaseActivity baseActivity = BaseActivity.get(this);
        baseActivity.setRetryExecutor(new SingleSubscriptionRetryExecutor(mainSubscriptionHandler));
    }

    private class SearchListFragmentAction extends BaseReplaceFragmentActivity.ShowFragmentAction {


        private SearchListFragmentAction() {
            super("CATEGORY_WISE_SEARCH_LIST_FRAGMENT");
        }

        @Override
        protected Fragment createFragment() {
            return new CategoryWiseSearchListFragment();
        }
    }

    private class SearchGridFragmentAction extends BaseReplaceFragmentActivity.ShowFragmentAction {

        private SearchGridFragmentAction() {
            super("CATEGORY_WISE_SEARCH_GRID_FRAGMENT");
        }

        @Override
        protected Fragment createFragment() {
            return new CategoryWiseSearchGridFragment();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only subcategory mode inflates menu_default. Returning true still lets the menu be
        // shown, though in search mode it has no items added here.
        if(type == VIEW_TYPE_SUBCATEGORY) {
            getMenuInflater().inflate(R.menu.menu_default, menu);
        }
        return true;
    }
}
