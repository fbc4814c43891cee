/*
 * Declares the Dagger 1 module that binds 27 interfaces to their Impl classes and also supplies a
 * Blur and a named event bus. Each interface method takes the concrete Impl as a parameter, so the
 * graph builds that class, and returns it unchanged under the interface type, so callers ask for
 * the interface and receive the Impl. Every method is @Singleton, which gives one instance per
 * binding per graph.
 */
package com.SelraTia.deals.data;

import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.data.api.ApiModule;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.auth.AuthorizationServiceImpl;
import com.SelraTia.deals.data.auth.facebook.FacebookAuthService;
import com.SelraTia.deals.data.auth.facebook.FacebookAuthServiceImpl;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProviderImpl;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProviderImpl;
import com.SelraTia.deals.data.logic.dialog.DialogLinkProvider;
import com.SelraTia.deals.data.logic.dialog.DialogLinkProviderImpl;
import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.data.logic.filter.FilterProviderImpl;
import com.SelraTia.deals.data.logic.filter.container.FilterContainerProvider;
import com.SelraTia.deals.data.logic.filter.container.FilterContainerProviderImpl;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProviderImpl;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.logic.location.SearchLocationProviderImpl;
import com.SelraTia.deals.data.logic.login.google.GoogleApiClientProvider;
import com.SelraTia.deals.data.logic.login.google.GoogleApiClientProviderImpl;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl;
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProviderImpl;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProviderImpl;
import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider;
import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProviderImpl;
import com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProvider;
import com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProviderImpl;
import com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProvider;
import com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProviderImpl;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStoreImpl;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProviderImpl;
import com.SelraTia.deals.data.logic.sort.SortLinkProvider;
import com.SelraTia.deals.data.logic.sort.SortLinkProviderImpl;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProviderImpl;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProviderImpl;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.logic.MSPPushReceiver;
import com.SelraTia.deals.logic.SNSReceiver;
import com.SelraTia.deals.services.ConnectivitySwitchReceiver;
import com.SelraTia.deals.ui.base.rx.DiskCachedObservableDecorator;
import com.SelraTia.deals.util.PostFromAnyThreadBus;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete = false lets this module depend on bindings it does not provide itself, such as the
 * Impl parameters below. library = true stops unused bindings from being reported. includes pulls
 * in ApiModule. injects lists the five classes whose members can be injected from a graph that
 * holds this module.
 */
@dagger.Module(
        complete = false,
        includes = ApiModule.class,
        library = true,
        injects = {
                SNSReceiver.class, MSPPushReceiver.class,
                DeepLinkActivity.class, DiskCachedObservableDecorator.class,
                ConnectivitySwitchReceiver.class
        }
)
public class DataModule {

    // The parameter is how the graph is made to construct AuthorizationServiceImpl. @Singleton
    // makes that one object the answer to every AuthorizationService request in the graph.
    @Provides
    @Singleton
    AuthorizationService provideAuthorizationService(AuthorizationServiceImpl authorizationService) {
        return authorizationService;
    }

    // Same pattern: the FacebookAuthServiceImpl is returned as is, typed as FacebookAuthService.
    @Provides
    @Singleton
    FacebookAuthService provideFacebookAuthService(FacebookAuthServiceImpl facebookAuthService) {
        return facebookAuthService;
    }

    // One of only two methods here that build their result with new instead of receiving it.
    // @Singleton keeps it to one Blur per graph.
    @Provides
    @Singleton
    Blur provideBlur() {
        return new Blur();
    }

    @Provides
    @Singleton
    ExpertReviewsProvider provideExpertReviews(ExpertReviewsProviderImpl expertReviewsProvider) {
        return expertReviewsProvider;
    }

    @Provides
    @Singleton
    VideoReviewsProvider provideVideoReviews(VideoReviewsProviderImpl videoReviewsProvider) {
        return videoReviewsProvider;
    }

    @Provides
    @Singleton
    ExpertVideoReviewsContentProvider provideExpertVideoReviewsContent(ExpertVideoReviewsContentProviderImpl expertVideoReviewsContentProvider) {
        return expertVideoReviewsContentProvider;
    }

    // PriceTableProvider and OfflinePriceTableProvider are separate return types and so separate
    // keys, and each has its own singleton.
    @Provides
    @Singleton
    PriceTableProvider providePriceTable(PriceTableProviderImpl priceTableProvider) {
        return priceTableProvider;
    }

    @Provides
    @Singleton
    OfflinePriceTableProvider provideOfflinePriceTable(OfflinePriceTableProviderImpl offlinePriceTableProvider) {
        return offlinePriceTableProvider;
    }

    @Provides
    @Singleton
    SearchLocationProvider provideSearchLocation(SearchLocationProviderImpl searchLocationProvider) {
        return searchLocationProvider;
    }

    @Provides
    @Singleton
    ProductInfoProvider provideProductInfo(ProductInfoProviderImpl productInfoProvider) {
        return productInfoProvider;
    }

    @Provides
    @Singleton
    CategoryStructureProvider provideCategoryStructure(CategoryStructureProviderImpl categoryStructureProvider) {
        return categoryStructureProvider;
    }

    @Provides
    @Singleton
    AutoSuggestProvider provideAutoSuggest(AutoSuggestProviderImpl autoSuggestProvider) {
        return autoSuggestProvider;
    }

    // The key comes from the return type, so code that injects RecentSearchStore gets this Impl
    // instance.
    @Provides
    @Singleton
    RecentSearchStore provideRecentSearchStore(RecentSearchStoreImpl recentSearchStore) {
        return recentSearchStore;
    }

    @Provides
    @Singleton
    FilterProvider provideFilter(FilterProviderImpl filterProvider) {
        return filterProvider;
    }

    // The parameter is named filterProvider but its type is FilterContainerProviderImpl. The key
    // comes from the return type FilterContainerProvider, so it does not clash with provideFilter.
    @Provides
    @Singleton
    FilterContainerProvider provideFilterContainer(FilterContainerProviderImpl filterProvider) {
        return filterProvider;
    }

    @Provides
    @Singleton
    ShowAllProvider provideShowAllProvider(ShowAllProviderImpl showAllProvider) {
        return showAllProvider;
    }

    @Provides
    @Singleton
    SavesProvider provideSaves(SavesProviderImpl savesProvider) {
        return savesProvider;
    }

    // The method name provideList is what the adapter calls by name. Renaming it needs the
    // matching change to the adapter's get() and its method-name string.
    @Provides
    @Singleton
    NavigationListProvider provideList(NavigationListProviderImpl navigationListProvider) {
        return navigationListProvider;
    }

    @Provides
    @Singleton
    GoogleApiClientProvider provideGoogleApiClient(GoogleApiClientProviderImpl googleApiClientProvider) {
        return googleApiClientProvider;
    }

    // The Impl is returned directly, so any state it keeps is shared by every
    // SharedPreferencesProvider user in the graph.
    @Provides
    @Singleton
    SharedPreferencesProvider provideSharedPreferences(SharedPreferencesProviderImpl sharedPreferencesProvider) {
        return sharedPreferencesProvider;
    }

    @Provides
    @Singleton
    SubcategoryLinkProvider provideSubcategoryLink(SubcategoryLinkProviderImpl subcategoryLinkProvider) {
        return subcategoryLinkProvider;
    }

    @Provides
    @Singleton
    SortLinkProvider provideSortLink(SortLinkProviderImpl sortLinkProvider) {
        return sortLinkProvider;
    }

    @Provides
    @Singleton
    DialogLinkProvider provideDialogLink(DialogLinkProviderImpl dialogLinkProvider) {
        return dialogLinkProvider;
    }

    @Provides
    @Singleton
    ProductPhotoProvider provideProductPhoto(ProductPhotoProviderImpl productPhotoProvider) {
        return productPhotoProvider;
    }

    @Provides
    @Singleton
    NavigationInfoProvider provideNavigationInfo(NavigationInfoProviderImpl navigationInfoProvider) {
        return navigationInfoProvider;
    }

    @Provides
    @Singleton
    AnalyticsProvider provideAnalytics(AnalyticsProviderImpl analyticsProvider) {
        return analyticsProvider;
    }

    @Provides
    @Singleton
    RecentViewsProvider provideRecentViews(RecentViewsProviderImpl recentViewsProvider) {
        return recentViewsProvider;
    }

    // The name provideRecommViews differs from the bound type RecommForYouProvider, and the
    // adapter refers to it by that name.
    @Provides
    @Singleton
    RecommForYouProvider provideRecommViews(RecommForYouProviderImpl recommForYouProvider) {
        return recommForYouProvider;
    }

    // @Named("GlobalBus") makes the key the qualifier plus Bus, so only injection points with the
    // same @Named value receive this instance. The PostFromAnyThreadBus is exposed only as Bus.
    // @Singleton keeps one bus per graph, shared by everything that registers on it or posts to
    // it.
    @Provides
    @Named("GlobalBus")
    @Singleton
    Bus provideOttoBus() {
        return new PostFromAnyThreadBus();
    }
}
