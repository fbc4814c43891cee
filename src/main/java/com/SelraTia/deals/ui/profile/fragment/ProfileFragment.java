/*
 * Profile screen that shows the user's profile, wishlist items drawn from saves, and a recently
 * viewed list. onSubscribe reads the authorization status, loads the profile and saves, and turns
 * those saves into wishlist product data. It then hands the result to ProfilePresenter on the main
 * thread. Only after that content is published does it start recentlyViewsSubscription, which
 * looks up recent view ids and presents them in their stored order. Saves changes are observed
 * separately while the fragment is resumed.
 */
package com.SelraTia.deals.ui.profile.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.deals.list.DealsListService;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.api.server.service.user.profile.ProfileService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.auth.AuthorizationStatus;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.profile.ProfileEditActivity;
import com.SelraTia.deals.ui.profile.presenter.ProfilePresenter;
import com.SelraTia.deals.ui.profile.presenter.ProfilePresenter.Content;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment{
    private static final String ATTEMPT = "attempt";
    @Inject ProfileService profileService;
    @Inject DealsListService dealsListService;
    @Inject SavesService savesService;
    @Inject SavesProvider savesProvider;
    @Inject AutoProductDataListService autoProductDataListService;
    @Inject AuthorizationService authorizationService;
    @Inject Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject RecentViewsProvider recentViewsProvider;
    /**
     * Wraps the recent-views request so it can be started from PublishContentAction and cancelled
     * in onStop or onDestroy. Its onSubscribe may return null when there is nothing to load.
     */
    private SingleSubscriptionHandler recentlyViewsSubscription;
    private Subscription savesSubscription;
    /**
     * Created in onViewCreated. Every callback that presents content reads it, so those callbacks
     * need the view to exist first.
     */
    private ProfilePresenter profilePresenter;
    private MenuItem menuItem;
    /**
     * Snapshot of recent view ids taken on each subscribe. The flatMap below uses it to restore
     * display order after the lookup map loses it.
     */
    private ArrayList<String> recentViewsList = new ArrayList<>();

    public static ProfileFragment create() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).setTitle("Profile");

        // Splits recent view ids by their "e:", "f:" and "d:" markers. It requests the two product
        // lists and the deals list together and emits one list of items in recent-view order.
        recentlyViewsSubscription = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                Subscription subscription = null;
                // When there are no recent views, no request is made and null is returned as the
                // subscription.
                if (recentViewsProvider.getRecentViews().getRecentViews().size() > 0) {

                    recentViewsList = new ArrayList<String>(recentViewsProvider.getRecentViews().getRecentViews());

                    ArrayList<String> newE = new ArrayList<String>();
                    ArrayList<String> newF = new ArrayList<String>();
                    ArrayList<String> newD = new ArrayList<String>();

                    // Matching uses contains, not startsWith. An id holding more than one marker
                    // lands in more than one list, and an id with none is requested nowhere and so
                    // never shown.
                    for (String s : recentViewsProvider.getRecentViews().getRecentViews()) {
                        if (s.contains("e:")) {
                            newE.add(s);
                        }
                        if (s.contains("f:")) {
                            newF.add(s);
                        }

                        if (s.contains("d:")) {
                            newD.add(s);
                        }
                    }

                    // Even when only one bucket is non-empty, all three requests are made. The
                    // empty lists are sent as requests with empty id lists, because combineLatest
                    // needs every source to emit before it emits.
                    if (newE.size() > 0 || newF.size() > 0 || newD.size() > 0 ){

                        subscription = Observable.combineLatest(wishList(newE), wishList(newF), recentDealsList(newD), new CompleteList())
                                .flatMap(new Func1<Map<String,BaseItem>, Observable<ArrayList<BaseItem>>>() {
                                    @Override
                                    public Observable<ArrayList<BaseItem>> call(Map<String, BaseItem> stringProductDataItemMap) {
                                        ArrayList<BaseItem> items = new ArrayList<>();
                                        // Walks the snapshot so items keep their recent-view
                                        // order. For example, the snapshot ["f:2","e:1"] with both
                                        // ids in the map yields [f:2, e:1]. Ids missing from the
                                        // map are skipped.
                                        for(String id: recentViewsList){
                                            if(stringProductDataItemMap.containsKey(id)){
                                                items.add(stringProductDataItemMap.get(id));
                                            }
                                        }
                                        return Observable.just(items);
                                    }
                                })
                                .subscribe(new PublishRecentReviews(),getErrorHandler());
                    }
                }
                return subscription;
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter binds to the fragment's root view, which getView returns after
        // onCreateView.
        profilePresenter = new ProfilePresenter(getView());
    }

    @Override
    public Subscription onSubscribe() {
        // Runs the work on a new thread and delivers it on the main thread. Each new authorization
        // status emission runs the profile and saves requests again and republishes the content.
        return authorizationService.getAuthorizationStatusObservable()
                .flatMap(new AuthorizationStatusCheck())
                .flatMap(new ProfileToContent())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishContentAction(), getErrorHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only between onResume and onPause, so saves updates reach the presenter only
        // while the fragment is in the foreground.
        savesSubscription = savesProvider.observeSaves()
                .subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        profilePresenter.setSaves(saves);
                    }
                });


    }

    @Override
    public void onPause() {
        super.onPause();
        if (savesSubscription != null) {
            savesSubscription.unsubscribe();
            savesSubscription = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the recent-views request while keeping the handler, so the next
        // PublishContentAction can subscribe again.
        if (recentlyViewsSubscription != null) {
            recentlyViewsSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recentlyViewsSubscription != null) {
            recentlyViewsSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);
        menuItem = menu.findItem(R.id.menu_profile_edit);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ProfileEditActivity.start(getActivity());
                return true;
            }
        });
    }

//Requests

    Observable<ProfileUser> profile(String attempt) {
        // A null attempt means the user is signed out, so an empty ProfileUser stands in for the
        // server call. Otherwise the email is sent as the request value.
        return attempt == null ? Observable.just(new ProfileUser()) :
                profileService.getProfile(new BaseRequest(attempt));
    }

    Observable<Saves> saves(String attempt) {
        // When signed out, the saves come from the locally held user saves instead of the server.
        return attempt == null ? Observable.just(savesProvider.getUserSaves()) :
                savesService.saves(new BaseRequest(attempt));
    }

    /**
     * A null id list sends the request with no ids set. A non-null list, even an empty one, is
     * attached as the ids.
     */
    Observable<ProductData> wishList(ArrayList<String> alterantiveIds){
        return autoProductDataListService.getAutoProductDataList(alterantiveIds != null?
                new AlternativesListRequest("").setIds(alterantiveIds) :
                new AlternativesListRequest(""));
    }

    Observable<AutoProductDealsData> recentDealsList(ArrayList<String> alterantiveIds){
        return dealsListService.getDealsList(alterantiveIds != null?
                new AlternativesListRequest("").setIds(alterantiveIds) :
                new AlternativesListRequest(""));
    }


//Observables

    private static class ProfileToAutoProductData implements Func2<ProfileUser, Saves, ProfileContent> {
        @Override
        public ProfileContent call(ProfileUser profileUser, Saves saves) {
            // Pairs the profile and saves so they travel together into ProfileToContent.
            return new ProfileContent(profileUser, saves);
        }
    }

    /**
     * Merges the "e:" and "f:" wishlist results into one ProductData titled "wishlist" for the
     * presenter.
     */
    private static class DataToContent implements Func3<ProfileContent, ProductData, ProductData, Content>{

        @Override
        public Content call(ProfileContent content, ProductData autoProductData, ProductData autoProductData2) {
            // Appends the second list's items into the first ProductData's own item list, so the
            // first object is mutated and returned inside the Content.
            for (ProductDataItem item : autoProductData2.getItems()) {
                autoProductData.getItems().add(item);
            }
            autoProductData.setTitle("wishlist");
            return new Content(content.profileUser, autoProductData);
        }
    }

    /**
     * Used when only one wishlist request is made. It only sets the title on that single result.
     */
    private static class LightDataToContent implements Func2<ProfileContent, ProductData, Content>{

        @Override
        public Content call(ProfileContent content, ProductData autoProductData) {
            autoProductData.setTitle("wishlist");
            return new Content(content.profileUser, autoProductData);
        }
    }

    /**
     * Same append-into-first merge as DataToContent, titled "Recently Viewed" instead.
     */
    private static class DisplayViews implements Func2<ProductData, ProductData, ProductData> {

        @Override
        public ProductData call(ProductData productData, ProductData productData2) {
            for (ProductDataItem item: productData2.getItems()) {
                productData.getItems().add(item);
            }
            productData.setTitle("Recently Viewed");
            return productData;
        }
    }

    /**
     * Builds an id-to-item map from the two product lists and the deals list, so lookups by
     * recent-view id need no ordering.
     */
    private class CompleteList implements Func3<ProductData,ProductData,AutoProductDealsData,Map<String, BaseItem>>{

        @Override
        public Map<String, BaseItem> call(ProductData productData, ProductData productData2, AutoProductDealsData autoProductDeals) {
            Map<String, BaseItem> itemMap = new HashMap<>();
            // Later puts replace earlier ones, so a deal with the same id as an "f:" item wins,
            // and an "f:" item wins over an "e:" item.
            for(ProductDataItem item: productData.getItems()){
                itemMap.put(item.getId(),item);
            }
            for(ProductDataItem item: productData2.getItems()){
                itemMap.put(item.getId(),item);
            }
                for(Deal item: autoProductDeals.getDeals()){
                    itemMap.put(item.getId(),item);
                }
            return itemMap;
        }
    }

//Authorization

    private class AuthorizationStatusCheck implements Func1<AuthorizationStatus, Observable<ProfileContent>> {
        @Override
        public Observable<ProfileContent> call(AuthorizationStatus status) {
            Observable<ProfileContent> profileContentObservable;

            // A signed-in user's email drives both requests. Otherwise null makes both return
            // local placeholders without calling the server.
            if (status.isLoggedIn()) {
                String mail = status.getLoggedUser().getUser().getEmail();
                profileContentObservable = Observable.combineLatest(profile(mail) , saves(mail), new ProfileToAutoProductData());
            } else {
                profileContentObservable = Observable.combineLatest(profile(null), saves(null), new ProfileToAutoProductData());
            }

            return profileContentObservable;
        }
    }

    /**
     * Immutable pair of profile and saves passed from AuthorizationStatusCheck to
     * ProfileToContent.
     */
    private static class ProfileContent {

        private final ProfileUser profileUser;
        private final Saves saves;

        private ProfileContent(ProfileUser profileUser, Saves saves) {
            this.profileUser = profileUser;
            this.saves = saves;
        }
    }

    /**
     * Picks how many wishlist requests to make from the "e:" and "f:" saves and combines them with
     * the profile into a presenter Content.
     */
    private class ProfileToContent implements Func1<ProfileContent, Observable<Content>> {

        @Override
        public Observable<Content> call(ProfileContent content) {
            ArrayList<String> newE = null;
            ArrayList<String> newF = null;
            // With no saves, both lists stay null and the Content is built without product data.
            if (content.saves.getSaves().size() > 0) {
                newE = new ArrayList<>();
                newF = new ArrayList<>();
                for (String s : content.saves.getSaves()) {
                    if (s.contains("e:")) {
                        newE.add(s);
                    }
                    if (s.contains("f:")) {
                        newF.add(s);
                    }
                }
            }

            if (newE != null) {
                // For saves ["e:5","x"], newE=[e:5] and newF is empty, so only the "e:" request
                // runs. When neither list matched anything, newE is empty and the "f:" request is
                // made with its empty list.
                if (newE.size() > 0 && newF.size() > 0) {
                    return Observable.combineLatest(Observable.just(content), wishList(newE), wishList(newF), new DataToContent());
                }
                if (newE.size() == 0) {
                    return Observable.combineLatest(Observable.just(content), wishList(newF), new LightDataToContent());
                } else {
                    return Observable.combineLatest(Observable.just(content), wishList(newE), new LightDataToContent());
                }
            } else {
                return Observable.just(new Content(content.profileUser, null));
            }
        }
    }

    /**
     * Presents the profile content, reveals it, and only then starts loading recently viewed
     * items.
     */
    private class PublishContentAction implements Action1<Content> {
        @Override
        public void call(Content content) {
            profilePresenter.presentContent(content);
            showContent();
            // Runs on every content emission. It relies on the handler to manage any earlier
            // recent-views subscription.
            recentlyViewsSubscription.subscribe();
        }
    }

    private class PublishRecentReviews implements Action1<ArrayList<BaseItem>> {
        @Override
        public void call(final ArrayList<BaseItem> item) {
            // Presentation is posted to the UI thread because the recent-views chain delivers on
            // whatever thread the requests emit on.
            getActivity().runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    profilePresenter.presentRecentlyViewed(item);
                }
            });

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name each time the fragment becomes visible, not just once per
        // creation.
        analyticsProvider.sendScreenName("Profile Page");
    }
}
