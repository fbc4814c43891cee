/*
 * Shows one category page of deals. The category comes from the saved state or the creation
 * arguments, and onSubscribe() fetches that category's structure, cached on disk when the host is
 * MainActivity and in memory otherwise. It hands each result to CategoryStructureAction, which
 * stores the structure in shared providers, renders it through the presenter and publishes the
 * index navigation list. The presenter exists only between onViewCreated() and onDestroyView(),
 * the saves stream runs from onResume() to onPause(), and the global bus is registered from
 * onCreate() to onDestroy(). Connection events either retry the load at once or defer it to the
 * next onResume() through the reconnect flag.
 */
package com.SelraTia.deals.ui.homescreen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.cache.Cache;
import com.SelraTia.deals.data.cache.InMemoryCache;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.DataListNavigation;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.WidgetNavigation;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.ConnectionChangedEvent;
import com.SelraTia.deals.data.model.event.NotificationCountChangedEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.rx.CachedObservableDecorator;
import com.SelraTia.deals.ui.base.rx.DiskCacheSubscriber;
import com.SelraTia.deals.ui.base.rx.DiskCachedObservableDecorator;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.homescreen.presenter.HomePagePresenter;
import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.functions.Action1;
import rx.functions.Func3;

public class HomePageFragment extends BaseFragment {

    public static final String TAG = "HomePageFragment";

    @Inject
    CategoryService categoryService;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    private HomePagePresenter homePagePresenter;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    CategoryStructureProvider categoryStructureProvider;
    @Inject
    NavigationListProvider navigationListProvider;

    @Inject
    @Named("GlobalBus")
    Bus universalBus;

    @Inject
    SavesProvider savesProvider;

    @Inject
    AuthorizationService authorizationService;

    private Subscription savesSubscription;

    /**
     * Category name used in cache keys, the request and analytics. It stays null if neither the
     * saved state nor the arguments hold one.
     */
    private String category;

    /**
     * In-memory cache used by onSubscribe() only when the host activity is not a MainActivity. It
     * is per fragment instance, so it is lost when the fragment is recreated.
     */
    Cache cache = new InMemoryCache();
    private boolean wasCreated;
    /**
     * Set when a reload is due while the fragment is not resumed. onResume() consumes it by
     * retrying once and clearing it.
     */
    private boolean reconnect;


    /**
     * The category travels in the arguments bundle under the same "category" key that onCreate()
     * and onSaveInstanceState() use.
     */
    public static HomePageFragment create(String category) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The flag is set before super.onAttach runs, so it is already in place during the base
        // class's attach handling.
        setSkipResubscriber(true);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive events until onDestroy()
        // unregisters.
        universalBus.register(this);
        setHasOptionsMenu(true);
        // Saved state wins over the arguments, so a category restored after recreation takes
        // precedence over the one passed to create().
        if (savedInstanceState != null && savedInstanceState.getString("category") != null) {
            category = savedInstanceState.getString("category", "deals");
        } else if (getArguments().getString("category") != null) {
            category = getArguments().getString("category", "deals");
        }
        NewRelic.setInteractionName("CategoryPage");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("category", category);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.SelraTia.deals.R.layout.fragment_homepage, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseActivity.get(getContext()).getSnackBar().addRetryExecutor(new SingleSubscriptionRetryExecutor(new SingleSubscriptionHandler(this)));
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presenter is bound to the current view and is nulled in onDestroyView(). Callbacks that
        // use it rely on arriving while a view exists.
        homePagePresenter = new HomePagePresenter(getView(), getFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a reload that onConnectionChangedEvent() deferred because the fragment was not
        // resumed at the time.
        if (reconnect) {
            BaseActivity.get(getContext()).getSnackBar().retry();
            reconnect = false;
        }

        // Each emitted Saves value updates the presenter, and errors are only logged. The
        // subscription is cancelled in onPause(), so each resume opens exactly one.
        savesSubscription = savesProvider.observeSaves().subscribe(new Action1<Saves>() {
            @Override
            public void call(Saves saves) {
                homePagePresenter.setSaves(saves);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Crashlytics.logException(throwable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homePagePresenter = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause without a matching subscription; clearing the field keeps
        // a second pause from unsubscribing twice.
        if (savesSubscription != null) {
            savesSubscription.unsubscribe();
            savesSubscription = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        universalBus.unregister(this);
    }

    @Override
    public Subscription onSubscribe() {

        // For category "deals" this gives "home_page_category_structure_deals", the in-memory key.
        // The disk key below would be "CATEGORY_STRUCTURE_DEALS".
        String cacheKey = "home_page_category_structure_" + category;
        Log.v(TAG, "cacheKey: " + cacheKey);

        Observable<CategoryStructureResponse> categoryStructureObservable;
        if (getActivity() instanceof MainActivity) {
            categoryStructureObservable = DiskCachedObservableDecorator.cache(getCategoryStructure(category), "CATEGORY_STRUCTURE_" + category.toUpperCase(), getContext(), CategoryStructureResponse.class);
        } else {
            categoryStructureObservable = CachedObservableDecorator.cache(getCategoryStructure(category), cache, cacheKey);
        }
        DiskCacheSubscriber<CategoryStructureResponse> homepageSubscriber = new DiskCacheSubscriber<>(new CategoryStructureAction(), getErrorHandler(), getContext());
        // Binding to the fragment ties delivery to the fragment's lifecycle. Results go to
        // CategoryStructureAction and errors to the base class's error handler.
        Subscription subscription = AndroidObservable
                .bindFragment(this, categoryStructureObservable)
                .subscribe(homepageSubscriber);
        return subscription;
    }

    private Observable<CategoryStructureResponse> getCategoryStructure(String category) {
        // Logged-out users get the plain category request, while logged-in users also send their
        // account email.
        return !authorizationService.getAuthorizationStatus().isLoggedIn() ?
                categoryService.getStructure(new BaseRequest(category)) :
                categoryService.getStructure(new BaseRequest(category), authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail());
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("Category Page", category);
    }

    @Subscribe
    public void onNotificationEvent(NotificationCountChangedEvent event) {
        BaseActivity thisActivity = BaseActivity.get(getActivity());
        // Copies the new count onto the hosting activity and has it redraw the notification
        // indicator.
        thisActivity.notificationCount = event.getCount();
        thisActivity.updateNotificationWithCount();
    }

    @Subscribe
    public void onConnectionChangedEvent(ConnectionChangedEvent event) {
        BaseActivity.RetrySnackBar retrySnackBar = BaseActivity.get(getContext()).getSnackBar();
        if (event.isConnected()) {
            SharedPreferences sharedPreferences = sharedPreferencesProvider.getSharedPreferences();
            String cacheKey = "CATEGORY_STRUCTURE_" + category.toUpperCase() + "_TIMESTAMP";
            // A missing timestamp defaults to 0, so the age equals the current epoch time and
            // always exceeds the limit. A structure stored 10 minutes ago gives 600000 ms, which
            // also triggers a reload.
            long timestamp = System.currentTimeMillis() - sharedPreferences.getLong(cacheKey, 0);
            // Reload only when the stored structure is older than five minutes
            if (timestamp > 300000L) {
                // Retries immediately only while resumed; otherwise the reload waits for
                // onResume().
                if (isResumed()) {
                    retrySnackBar.retry();
                } else {
                    reconnect = true;
                }
            }
        } else {
            // Losing the connection only shows the retry snack bar and does not touch the
            // reconnect flag.
            retrySnackBar.show();
        }
    }

    /**
     * Handles each category structure delivered by onSubscribe(). It publishes the structure,
     * renders it, and records the load time once per activity.
     */
    private class CategoryStructureAction implements Action1<CategoryStructureResponse> {
        @Override
        public void call(CategoryStructureResponse categoryStructureResponse) {
            // The provider is updated before rendering, so other components see the same structure
            // the page shows.
            categoryStructureProvider.setCategoryStructure(categoryStructureResponse);
            homePagePresenter.present(categoryStructureResponse);
            showContent();
            wasCreated = true;
            BaseActivity baseContext = BaseActivity.get(getActivity());
            // The duplicate flag limits the loading-time event to the first structure shown per
            // activity. If startTimestamp was 1200 ms ago, the label sent is "1200".
            if (!baseContext.duplicate) {
                long duration = System.currentTimeMillis() - BaseActivity.get(getActivity()).startTimestamp;
                baseContext.duplicate = true;
                analyticsProvider.sendEvent(category, "loading_time", "" + duration);
            }
            ArrayList<Widget> widgets = categoryStructureResponse.getWidgets();
            for (int i = 0; i < widgets.size(); i++) {
                // Null widgets are skipped. The cast relies on widgets of type "navigation" being
                // WidgetNavigation instances.
                if (widgets.get(i) != null && widgets.get(i).getWidgetType().equalsIgnoreCase("navigation")) {
                    WidgetNavigation widgetNavigation = (WidgetNavigation) widgets.get(i);
                    if (widgetNavigation.getData() != null) {
                        DataListNavigation dataListNavigation = widgetNavigation.getData().getDataListNavigation();

                        // Only the navigation whose current category is "index", ignoring case, is
                        // published. Other navigation widgets are ignored.
                        if (dataListNavigation.getCurrent().getCategory().equalsIgnoreCase("index")) {
                            navigationListProvider.setDataListNavigation(dataListNavigation);
                        }
                    }

                }

            }

        }
    }

    /**
     * Merges two product sources and one deals source into one map keyed by item id. Null item
     * lists are skipped.
     */
    private class CompleteList implements Func3<ProductData, ProductData, AutoProductDealsData, Map<String, BaseItem>> {
        @Override
        public Map<String, BaseItem> call(ProductData autoProductData, ProductData autoProductData2, AutoProductDealsData autoProductData3) {
            // Later sources overwrite earlier ones on a duplicate id: a deal with the same id as a
            // product item replaces it. HashMap keeps no order.
            Map<String, BaseItem> itemMap = new HashMap<>();
            if (autoProductData.getItems() != null) {
                for (ProductDataItem productDataItem : autoProductData.getItems()) {
                    itemMap.put(productDataItem.getId(), productDataItem);
                }
            }
            if (autoProductData2.getItems() != null) {
                for (ProductDataItem productDataItem : autoProductData2.getItems())
                    itemMap.put(productDataItem.getId(), productDataItem);
            }

            if (autoProductData3.getDeals() != null) {
                for (Deal productDataItem : autoProductData3.getDeals())
                    itemMap.put(productDataItem.getId(), productDataItem);
            }

            return itemMap;
        }
    }
}
