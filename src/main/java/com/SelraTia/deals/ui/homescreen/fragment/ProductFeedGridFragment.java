/*
 * Shows a paged grid of product feed items and lets the user choose which categories drive it.
 * onCreate registers on both event buses, loads the stored category selection and starts a
 * ProductFeedPager with it. onSubscribe then follows the pager's item stream into
 * ProductFeedPresenter and hides the loading views on each batch. Bus events fetch more pages,
 * replace the selection and restart paging, or retry after the connection returns. getCategories
 * turns the category ids the pager returned into display entries from cached navigation info,
 * checks them against the stored selection, and opens the setup dialog when they don't match.
 */
package com.SelraTia.deals.ui.homescreen.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.event.ConnectionChangedEvent;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.event.TrendingCategoryChangeEvent;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.trending.Category;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.error.view.SnackBarErrorHandler;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.homescreen.ProductFeedPager;
import com.SelraTia.deals.ui.homescreen.presenter.ProductFeedPresenter;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class ProductFeedGridFragment extends BaseFragment {

    /**
     * Built in onCreate; every paging method below reads it, so none of them can run before
     * onCreate.
     */
    public ProductFeedPager pager;

    @Inject
    Bus bus;

    @Inject
    Gson gson;

    @Inject
    SavesProvider savesProvider;

    @Inject
    ProductFeedService productFeedService;

    @Inject
    @Named("GlobalBus")
    Bus universalBus;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;


    private SingleSubscriptionRetryExecutor retryExecutor;
    private ArrayList<Info> navigationInfo;
    private ArrayList<Category> categories;
    private ArrayList<String> rawCategoryStrings;
    private ProductFeedPresenter productFeedPresenter;
    /**
     * Ordered category ids that drive the feed; LinkedHashSet keeps insertion order and drops
     * duplicates. It is never reassigned, only cleared and refilled, so the instance passed to the
     * pager in onCreate is the same one later refilled from preferences, from category events and
     * by getCategories.
     */
    private Set<String> selectedCategories = new LinkedHashSet<>();
    /**
     * Set only in onCategoryChangeEvent; the item subscriber dismisses it 1500 ms after the next
     * batch arrives.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to the fragment's
        // whole lifetime rather than to its view.
        bus.register(this);
        universalBus.register(this);
        // The stored categories have to be loaded before the pager is built, because the pager is
        // constructed with selectedCategories.
        getStoredCategories();
        pager = new ProductFeedPager(productFeedService, selectedCategories);
        // Requests the first page before any view exists; the results reach the UI later through
        // the stream that onSubscribe subscribes to.
        getNextPage();
    }

    public void getNextPage() {
        pager.next();
    }

    public void getOlderValues() {
        pager.getLast();
    }

    /**
     * Drops the paging state and at once fetches the first page for the current
     * selectedCategories.
     */
    public void resetPager() {
        pager.reset();
        pager.next();
    }

    public void resetSubject() {
        pager.resetStream();
    }

    /**
     * Set once getCategories has built the category list, so onSubscribe doesn't start another
     * lookup on every later batch.
     */
    boolean wasCreated = false;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_product_feed_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is tied to this view and nulled in onDestroyView, which is why the saves
        // callback checks it for null.
        productFeedPresenter = new ProductFeedPresenter(getView());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Subscribes to saved items and pushes each update to the presenter while a view exists.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider
                        .observeSaves()
                        .subscribe(new Action1<Saves>() {
                                       @Override
                                       public void call(Saves saves) {
                                           if(productFeedPresenter !=null) {
                                               productFeedPresenter.setSaves(saves);
                                           }
                                       }
                                   }
                                , new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {

                                    }
                                });
            }
        }));
        super.onActivityCreated(savedInstanceState);

        // Kept in a field so onConnectionChangedEvent can call retry on it, and also registered
        // with the activity's snack bar.
        retryExecutor = new SingleSubscriptionRetryExecutor(new SingleSubscriptionHandler(this));
        BaseActivity.get(getContext()).getSnackBar().addRetryExecutor(retryExecutor);
    }

    @Override
    public void onAttach(Activity activity) {
        // Set before super.onAttach, so the flag is already in place while the base class
        // attaches; this fragment registers its own retry executor in onActivityCreated.
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        productFeedPresenter = null;
        // Cancels any pending category lookup, whose callback uses the presenter that was just
        // nulled.
        if (navigationInfoSubscription !=null){
            navigationInfoSubscription.unsubscribe();
        }
    }

    @Override
    public Subscription onSubscribe() {
        // Resets the pager's stream before subscribing, so this subscriber starts on the new
        // stream.
        resetSubject();
        Subscription subscription = getItemsStream()
                .subscribe(new Action1<ArrayList<BaseItem>>() {
                               @Override
                               public void call(ArrayList<BaseItem> productDataItems) {
                                // If a category change opened the progress dialog, it is dismissed
                                // 1500 ms after this batch arrives. A Handler built with no looper
                                // argument posts to the looper of the calling thread.
                                if(progressDialog!=null && progressDialog.isShowing()){
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                        }
                                    }, 1500);
                                }
                                   productFeedPresenter.presentContent(productDataItems);
                                   // The pager reports which category ids its responses contained;
                                   // the first time that list is non-empty, getCategories builds
                                   // the category list from it.
                                   rawCategoryStrings = pager.getReturnedCategories();
                                   if (rawCategoryStrings != null && rawCategoryStrings.size() != 0 && !wasCreated) {
                                       getCategories();
                                   }
                                   showContent();
                                   progressBar.setVisibility(View.INVISIBLE);
                               }
                           },
                        new SnackBarErrorHandler(getActivity()) {
                            @Override
                            public void call(Throwable throwable) {
                                super.call(throwable);
                                productFeedPresenter.presentContent(null);
                                showContent();
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
        // Called only after subscribing, so anything that pager.getLast() emits on the stream
        // reaches the subscriber above.
        getOlderValues();
        return subscription;
    }

    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so a subscription made
     * after a page has loaded still receives that page.
     */
    public BehaviorSubject<ArrayList<BaseItem>> getItemsStream() {
        return pager.getResourceStream();
    }

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent stuff) {
        progressBar.setVisibility(View.VISIBLE);
        pager.next();
    }

    @Subscribe
    public void onCategoryChangeEvent(TrendingCategoryChangeEvent event) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Personalizing your feed");
        progressDialog.setMessage("Getting products based on your interests");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
        selectedCategories.clear();
        for (String category : event.getSelectedCategories()) {
            selectedCategories.add(category);
        }
        resetPager();
    }

    @Subscribe
    public void onConnectionChangedEvent(ConnectionChangedEvent event) {
        // Reconnecting retries the stored executor once onActivityCreated has built it; losing the
        // connection shows the retry snack bar.
        BaseActivity.RetrySnackBar retrySnackBar = BaseActivity.get(getContext()).getSnackBar();
        if (event.isConnected()) {
            if (retryExecutor != null) {
                retryExecutor.retry();
            }
        } else {
            retrySnackBar.show();
        }

    }

    public boolean isHandled() {
        // Returns false while no view, and so no presenter, exists.
        return productFeedPresenter != null ? productFeedPresenter.isHandled() : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
        universalBus.unregister(this);
        if (navigationInfoSubscription !=null){
            navigationInfoSubscription.unsubscribe();
        }
    }

    /**
     * Replaces selectedCategories with the ids stored under trending_categories_selection; when no
     * set is stored it stays empty.
     */
    private void getStoredCategories() {
        selectedCategories.clear();
        Set<String> selectedCategorySet = sharedPreferencesProvider.
                getSharedPreferences().getStringSet("trending_categories_selection", null);
        if (selectedCategorySet != null) {
            for (String selectedCategory : selectedCategorySet) {
                selectedCategories.add(selectedCategory);
            }
        }
    }

    @OnClick(R.id.category_select)
    public void onCategorySelectionChangeClicked() {
        // getCategories works asynchronously, so the dialog receives whatever list categories held
        // before this call.
        analyticsProvider.sendEvent("Home Page", "Product Feed", "Edit Preferences");
        getCategories();
        productFeedPresenter.createDialog(categories);
    }

    private Subscription navigationInfoSubscription;

    public void getCategories() {
        // Only one lookup runs at a time, because any earlier one is cancelled first.
        if (navigationInfoSubscription != null)
            navigationInfoSubscription.unsubscribe();
        // Reads the cached navigation info on the io scheduler and handles it on the computation
        // scheduler, so the mapping below runs off the main thread.
        navigationInfoSubscription = navigationInfoProvider.
                getCached()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<HashMap<String, Info>>() {
                               @Override
                               public void call(HashMap<String, Info> data) {
                                   if (data != null) {
                                       boolean categoryQueryFailing = false;
                                       final ArrayList<Category> finalCategoryList = new ArrayList<>();
                                       LinkedHashMap<String, Category> categoryHashMap = new LinkedHashMap<>();
                                       // Only ids that have a display name in the navigation info
                                       // become categories. The map is keyed by id, so a repeated
                                       // id keeps its first position and holds the later Category.
                                       for (String categoryId : rawCategoryStrings) {
                                           Info info = data.get(categoryId);
                                           String displayName = info != null ? info.getCategoryDisplay() : null;
                                           if (displayName != null) {
                                               String imgUrl;
                                               // Screens above 160 dpi, for example 320, get the
                                               // xhdpi image path and all others the hdpi one; only
                                               // the density folder differs.
                                               if (getContext().getResources().getDisplayMetrics().densityDpi > 160) {
                                                   imgUrl = "http://25315373f5bbdf11be32-1de10fb9e1e4228621988c22fb2572e7.r7.cf6.rackcdn.com/xhdpi/feed_"+ categoryId +".png";
                                               } else {
                                                   imgUrl = "http://25315373f5bbdf11be32-1de10fb9e1e4228621988c22fb2572e7.r7.cf6.rackcdn.com/hdpi/feed_" + categoryId + ".png";
                                               }
                                               Category category = new Category(displayName, categoryId, imgUrl);
                                               categoryHashMap.put(categoryId, category);
                                           }
                                       }

                                       Set<String> selectedCategorySet = sharedPreferencesProvider.
                                               getSharedPreferences()
                                               .getStringSet("trending_categories_selection", null);
                                       // The selection is rebuilt from preferences: stored ids
                                       // that match a built category are kept and marked checked.
                                       selectedCategories.clear();
                                       if (selectedCategorySet != null && categoryHashMap != null && categoryHashMap.size() != 0) {
                                           for (String selectedCategory : selectedCategorySet) {
                                               Category category;
                                               category = categoryHashMap.get(selectedCategory);
                                               if (category != null) {
                                                   category.setChecked(true);
                                                   selectedCategories.add(selectedCategory);
                                               } else {
                                                   // A stored id with no matching category clears the
                                                   // whole stored selection and flags the dialog to
                                                   // open. Example: stored {a, z} with categories {a,
                                                   // b} leaves selectedCategories {a}, clears the
                                                   // preference and shows the dialog.
                                                   categoryQueryFailing = true;
                                                   // clear the stored category selection
                                                   sharedPreferencesProvider.
                                                           getSharedPreferences().edit()
                                                           .putStringSet("trending_categories_selection", null)
                                                           .commit();
                                               }
                                           }
                                       } else {
                                           // With no stored selection, or no category resolved,
                                           // the lookup also counts as failing, so a user with
                                           // nothing stored is shown the setup dialog.
                                           categoryQueryFailing = true;
                                       }
                                       // Copying the map's values keeps the order in which the ids
                                       // came from the pager.
                                       for (Category category : categoryHashMap.values()) {
                                           finalCategoryList.add(category);
                                       }
                                       categories = finalCategoryList;
                                       productFeedPresenter.setCategories(categories);
                                       // Set even when the dialog is about to open, so onSubscribe
                                       // won't run the lookup again.
                                       wasCreated = true;
                                       if (categoryQueryFailing){
                                           // Dialogs must be created on the Android main thread,
                                           // so this work is posted to the main looper from the
                                           // computation thread.
                                           Handler handler = new Handler(getContext().getMainLooper());
                                           handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                analyticsProvider.sendEvent("Home Page", "Product Feed", "Setup Feed");
                                                                productFeedPresenter.createDialog(finalCategoryList);
                                                            }
                                                        }
                                           );
                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            // Lookup failures are only logged to Crashlytics, and categories keeps
                            // its earlier value.
                            Crashlytics.logException(throwable);
                            }
                        });

    }
}
