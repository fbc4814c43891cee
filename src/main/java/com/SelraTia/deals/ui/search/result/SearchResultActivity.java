/*
 * Shows search results for a SubcategoryLink in a list or grid fragment, both fed by one
 * SearchProductPager. The pager fetches pages through SearchResultService, and its processData
 * keeps the result count and the two filter lists. The fragments and filter screens read these
 * back through the OnSearchResultsInteractionListener methods. A new intent with a different
 * query, or a result from the filter screen, resets the pager stream and the shown fragment so
 * results load again. Subscriptions run through SingleSubscriptionHandler objects kept in a set,
 * and a retry re-subscribes them all through onSubscribe.
 */
package com.SelraTia.deals.ui.search.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.search.result.SearchResultService;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.categories.product.SearchProductPager;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.categories.widget.data.SearchFilters;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FiltersSerializer;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.data.model.search.NewSearchResult;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.category.fragment.ListPageSortDialogFragment;
import com.SelraTia.deals.ui.search.filter.SearchFilterActivity;
import com.SelraTia.deals.ui.search.result.fragment.OnSearchResultsInteractionListener;
import com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment;
import com.SelraTia.deals.ui.search.result.fragment.SearchListFragment;
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Activity that contains fragments for display list or grid of search results and it's handle
 */
public class    SearchResultActivity extends BaseReplaceFragmentActivity implements SingleSubscriptionHandler.Subscriber, OnSearchResultsInteractionListener {
    /**
     * These tags serve both as fragment manager tags and as keys into actionsMap;
     * onToggleViewClick passes one of them to switch between list and grid.
     */
    public static final String SEARCH_LIST_FRAGMENT = "SEARCH_LIST_FRAGMENT";
    public static final String SEARCH_GRID_FRAGMENT = "SEARCH_GRID_FRAGMENT";
    private static final String SUBCATEGORY_LINK = "subcategory_link";
    /**
     * Every handler in this set is re-subscribed by onSubscribe when a retry runs.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();
    /**
     * Uses this activity as its subscriber, so a retry through the executor set in
     * setRetryExecutor ends in onSubscribe below.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);
    @Inject
    SearchResultService searchResultService;
    @Inject
    AutoSuggestService autoSuggestService;
    @Inject
    SortOptionsService sortOptionsService;
    /**
     * Built in onCreate rather than injected, since it needs the link from the intent; every pager
     * call below assumes onCreate has run.
     */
    SearchProductPager pager;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    private String query;
    private SubcategoryLink link;
    private int firstVisibleItemPosition;
    /**
     * Both filter lists and count stay null until the first response reaches processData.
     */
    private ArrayList<SelectBoxFilter> filters;
    private ArrayList<Filter> insideFilters;
    private String count;
    /**
     * Holds this activity for the anonymous pager subclass, inside which this refers to the pager.
     */
    private Context context;

    /**
     * link must not be null, since its source is read for the extra; FLAG_ACTIVITY_NEW_TASK lets a
     * context that is not an activity start this screen.
     */
    public static void start(Context context, SubcategoryLink link) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SUBCATEGORY_LINK, link);
        intent.putExtra("link_handler_source", link.getLinkSource());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The link has to be read before the pager is built, because the pager is created with it.
        link = getIntent().getParcelableExtra(SUBCATEGORY_LINK);
        query = link.getQuery();
        setContentView(R.layout.activity_search);
        setRetryExecutor();
        context = this;
        pager = new SearchProductPager(searchResultService, link) {

            @Override
            protected void processData(NewSearchResult data) {
                // A null response goes to the error handler and leaves count and both filter lists
                // as they were.
                if (data == null) {
                    getErrorHandler().call(new Exception("Api response is null"));
                } else {
                    count = data.getCount();
                    filters = new ArrayList<>();
                    // Every filter in the response is cast to SelectBoxFilter, so any other Filter
                    // type throws ClassCastException here; the list is rebuilt from scratch on
                    // each response.
                    for (com.SelraTia.deals.data.model.filter.Filter filter : data.getFilters()
                            ) {
                        filters.add((SelectBoxFilter) filter);
                    }

                    insideFilters = data.getInsideFilters();
                    BaseAlertActivity.start(context,data.getAlertDialogData());
                }
            }

        };
        // The handler is attached before it subscribes so that a later retry re-subscribes it too;
        // its subscription is the one returned by pager.next().
        SingleSubscriptionHandler handler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return pager.next();
            }
        });
        attach(handler);
        // After a recreation the fragment manager restores the previous fragment, so the list
        // fragment is only added on a fresh start.
        if(savedInstanceState == null) {
            setFragmentAction(SEARCH_LIST_FRAGMENT);
        }
        handler.subscribe();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only a changed query restarts the search; for example, a new intent whose link has the
        // same query but different filters is ignored and the current intent is kept.
        if(!this.query.equals(((SubcategoryLink)intent.getParcelableExtra(SUBCATEGORY_LINK)).getQuery())) {
            this.setIntent(intent);

            link = intent.getParcelableExtra(SUBCATEGORY_LINK);
            query = link.getQuery();

            // The pager's stream is reset and its link replaced, then the shown fragment resets;
            // the list fragment is looked up first and the grid one only when no list fragment is
            // found.
            pager.resetStream();
            pager.updateLink(link);

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_LIST_FRAGMENT);
            if( fragment != null && fragment instanceof  SearchListFragment) {
                ((SearchListFragment)fragment).resetResult();
            } else {
                fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_GRID_FRAGMENT);
                if( fragment != null && fragment instanceof  SearchGridFragment) {
                    ((SearchGridFragment)fragment).resetResult();
                }
            }
        }
    }

    @Override
    public void attach(SingleSubscriptionHandler handler) {
        // A handler is kept once even if attached again, so a retry re-subscribes it only once.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override
    public void detach(SingleSubscriptionHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onFilterIconClick() {
        startExtraFilter();
    }

    @Override
    public void onSortIconClick() {
        startFilter();
    }

    @Override
    public void onToggleViewClick(String fragmentTag) {
        setFragmentAction(fragmentTag);
    }

    @Override
    public void setFirstVisibleItemPosition(int firstVisibleItemPosition) {
        this.firstVisibleItemPosition = firstVisibleItemPosition;
    }

    @Override
    public int getFirstVisibleItemPosition() {
        return firstVisibleItemPosition;
    }

    /**
     * Fragments subscribe to the pager's BehaviorSubject, which replays its latest list to new
     * subscribers, so a newly shown list or grid fragment gets the items already loaded.
     */
    @Override
    public BehaviorSubject<ArrayList<ProductDataItem>> getItemsStream() {
        return pager.getResourceStream();
    }

    @Override
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        pager.next();
    }

    @Override
    public void resetPager() {
        this.pager.reset();
    }

    @Override
    public void startPager() {
        pager.next();
    }

    /**
     * Replaces the link's filters with an empty Filters object; does nothing while link is null.
     */
    public void invalidateFilters() {
        if (null != this.link) {
            this.link.setFilters(new Filters());
        }
    }

    @Override
    public boolean isPagerInitialized() {
        return pager.isInitialized();
    }

    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Subscription nextPagerSubscription() {
        return pager.next();
    }

    public void sortDialog() {
        // Sort options are fetched for the link's category, and the dialog is shown only once they
        // arrive; errors go to the shared error handler.
        sortOptionsService.getSortOptions(new BaseRequest(getSubcategoryLink().getCategory()))
                .subscribe(new Action1<SortOptions>() {
                    @Override
                    public void call(SortOptions sortOptions) {
                        ListPageSortDialogFragment sortDialogFragment = ListPageSortDialogFragment.createListPageSortDialogFragment(getString(R.string.sort_by), sortOptions, 10,getSubcategoryLink().getCategory());
                        sortDialogFragment.show(getSupportFragmentManager(), "list_page_sort_fragment");
                    }
                }, getErrorHandler());
    }

    public Observable<ArrayList<AutoSuggest>> autoSuggestService(String searchText) {
        BaseRequest request = new BaseRequest(searchText);
        return autoSuggestService.getAutoSuggest(request);
    }

    @Override
    protected int getFragmentContainerView() {
        return R.id.activity_search_container;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean result;
        if (itemId == android.R.id.home) {
            this.onUpPresses();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * When this activity is the root of its task, Up would otherwise leave the app, so
     * CategoryActivity is started first if shouldGoToMainActivity allows; the activity finishes in
     * either case.
     */
    protected void onUpPresses() {
        if (isTaskRoot() && this.shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }

        this.finish();
    }

    public void startFilter() {
        // filters is null until the first response, so the filter screen may receive a null list.
        SearchFilters searchFilters = new SearchFilters(filters, query);
        SearchFilterActivity.start(this, searchFilters);
    }

    @Override
    protected void createFragmentActionsList() {
        // Both views get an action so setFragmentAction can show either one by its tag, creating
        // the fragment through createFragment.
        actionsMap.put(SEARCH_GRID_FRAGMENT, new SearchGridFragmentAction());
        actionsMap.put(SEARCH_LIST_FRAGMENT, new SearchListFragmentAction());
    }

    @Override
    public ArrayList<SelectBoxFilter> getFilters() {
        return filters;
    }

    @Override
    public ArrayList<Filter> getInsideFilters() {
        return insideFilters;
    }

    @Override
    public SubcategoryLink getSubcategoryLink() {
        return link;
    }

    public void startExtraFilter() {
        Intent filterIntent = new Intent(this,SortFilterActivity.class);

        // The filter screen reads the available filters from preferences
        if (insideFilters != null) {
            Type type =
                    new TypeToken<ArrayList<Filter>>() {
                    }.getType();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(type,
                    new FiltersSerializer());
            // commit writes synchronously, so the stored filters are in place before the filter
            // screen starts.
            sharedPreferencesProvider.getSharedPreferences().edit()
                    .putString("initial_filters", gsonBuilder.create().toJson(insideFilters, new TypeToken<ArrayList<Filter>>() {
                    }.getType()))
                    .commit();
        }
        else {
            // Without inside filters the key is removed, so the filter screen does not pick up
            // filters saved from an earlier search.
            sharedPreferencesProvider.getSharedPreferences().edit().remove("initial_filters").commit();
        }

        if(this.link.getFilters() != null)
            filterIntent.putExtra("filters", this.link.getFilters());
        // Request code 11 is the one onActivityResult handles.
        startActivityForResult(filterIntent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 11 applies: the returned Filters replace the link's
        // filters, the pager stream is reset, and each of the grid and list fragments resets its
        // results when present.
        if (RESULT_OK == resultCode){
            switch (requestCode) {
                case 11:
                    Filters f = data.getParcelableExtra("filter_data");

                    link.setFilters(f);

                    pager.resetStream();

                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_GRID_FRAGMENT);
                    if( fragment != null && fragment instanceof  SearchGridFragment) {
                        ((SearchGridFragment)fragment).resetResult();
                    }
                    fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_LIST_FRAGMENT);
                    if( fragment != null && fragment instanceof  SearchListFragment) {
                        ((SearchListFragment)fragment).resetResult();
                    }
            }
        }
    }

    @Override
    public Subscription onSubscribe() {
        // Resets the pager stream and then re-subscribes every attached handler, including the one
        // from onCreate, so loading starts over; the returned subscription does nothing and always
        // reports that it is still subscribed.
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

    /**
     * Gives the BaseActivity found for this activity a retry executor bound to
     * mainSubscriptionHandler, so retries land in onSubscribe.
     */
    protected void setRetryExecutor() {
        BaseActivity baseActivity = BaseActivity.get(this);
        baseActivity.setRetryExecutor(new SingleSubscriptionRetryExecutor(mainSubscriptionHandler));
    }

    /**
     * Shows the list fragment under its tag, building a new one through createFragment.
     */
    private class SearchListFragmentAction extends ShowFragmentAction {
        private SearchListFragmentAction() {
            super(SEARCH_LIST_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new SearchListFragment();
        }
    }

    /**
     * Same as the list action, but for the grid fragment.
     */
    private class SearchGridFragmentAction extends ShowFragmentAction {
        private SearchGridFragmentAction() {
            super(SEARCH_GRID_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new SearchGridFragment();
        }
    }
}
