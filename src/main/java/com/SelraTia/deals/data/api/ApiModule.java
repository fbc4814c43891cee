package com.SelraTia.deals.data.api;

import android.content.Context;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.RemoteCdnAPI;
import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.auth.facebook.FacebookService;
import com.SelraTia.deals.data.api.server.auth.facebook.FacebookServiceImpl;
import com.SelraTia.deals.data.api.server.auth.google.GoogleService;
import com.SelraTia.deals.data.api.server.auth.google.GoogleServiceImpl;
import com.SelraTia.deals.data.api.server.auth.login.LoginService;
import com.SelraTia.deals.data.api.server.auth.login.LoginServiceImpl;
import com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService;
import com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyServiceImpl;
import com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService;
import com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordServiceImpl;
import com.SelraTia.deals.data.api.server.auth.signup.SignUpService;
import com.SelraTia.deals.data.api.server.auth.signup.SignUpServiceImpl;
import com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileService;
import com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileServiceImpl;
import com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceService;
import com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceServiceImpl;
import com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsService;
import com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService;
import com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService;
import com.SelraTia.deals.data.api.server.service.books.info.BookDetailsServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.info.BookInfoService;
import com.SelraTia.deals.data.api.server.service.books.info.BookInfoServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.list.BooksListService;
import com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.listpage.BooksService;
import com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl;
import com.SelraTia.deals.data.api.server.service.books.price.BookPriceService;
import com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl;
import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.api.server.service.category.CategoryServiceImpl;
import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsServiceImpl;
import com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultService;
import com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultServiceImpl;
import com.SelraTia.deals.data.api.server.service.data.ProductDataService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataServiceImpl;
import com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesService;
import com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl;
import com.SelraTia.deals.data.api.server.service.deals.info.DealInfoService;
import com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl;
import com.SelraTia.deals.data.api.server.service.deals.list.DealsListService;
import com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl;
import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService;
import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsServiceImpl;
import com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService;
import com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteServiceImpl;
import com.SelraTia.deals.data.api.server.service.filter.FilterProductDataService;
import com.SelraTia.deals.data.api.server.service.filter.FilterProductDataServiceImpl;
import com.SelraTia.deals.data.api.server.service.filter.FilterService;
import com.SelraTia.deals.data.api.server.service.filter.FilterServiceImpl;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListServiceImpl;
import com.SelraTia.deals.data.api.server.service.non.NonComparableService;
import com.SelraTia.deals.data.api.server.service.non.NonComparableServiceImpl;
import com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService;
import com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphServiceImpl;
import com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService;
import com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableServiceImpl;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableServiceImpl;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionServiceImpl;
import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService;
import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedServiceImpl;
import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.api.server.service.push.PushServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl;
import com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewService;
import com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewServiceImpl;
import com.SelraTia.deals.data.api.server.service.search.result.SearchBookService;
import com.SelraTia.deals.data.api.server.service.search.result.SearchBookServiceImpl;
import com.SelraTia.deals.data.api.server.service.search.result.SearchResultService;
import com.SelraTia.deals.data.api.server.service.search.result.SearchResultServiceImpl;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestServiceImpl;
import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.api.server.service.tms.TmsStatusServiceImpl;
import com.SelraTia.deals.data.api.server.service.top10.Top10ListService;
import com.SelraTia.deals.data.api.server.service.top10.Top10ListServiceImpl;
import com.SelraTia.deals.data.api.server.service.track.TrackAppService;
import com.SelraTia.deals.data.api.server.service.track.TrackAppServiceImpl;
import com.SelraTia.deals.data.api.server.service.track.TrackInstallSource;
import com.SelraTia.deals.data.api.server.service.track.TrackInstallSourceImpl;
import com.SelraTia.deals.data.api.server.service.user.profile.ProfileService;
import com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesServiceImpl;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.base.BaseItemDeserializer;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.SelraTia.deals.data.model.categories.widget.WidgetDeserializer;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FilterDeserializer;
import com.SelraTia.deals.data.model.push.LinkDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Dagger 1 module. complete = false lets these bindings depend on types from other modules, such
 * as the Context used below. library = true stops Dagger from reporting bindings that no injection
 * point uses.
 */
@dagger.Module(complete = false, library = true)
public class ApiModule {

    /**
     * One Gson is shared by the whole graph. The API adapter's converter uses it, so every server
     * response goes through these type adapters.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        // registerTypeAdapter matches only the exact class. The custom deserializers run for
        // fields and elements declared as Widget, Filter, BaseItem or BaseLink, not for fields
        // declared as a subclass of them.
        return new GsonBuilder()
                .registerTypeAdapter(Widget.class, new WidgetDeserializer())
                .registerTypeAdapter(Filter.class, new FilterDeserializer())
                .registerTypeAdapter(BaseItem.class, new BaseItemDeserializer())
                .registerTypeAdapter(BaseLink.class, new LinkDeserializer())
                .create();
    }

    @Provides
    @Named("API")
    @Singleton
    RestAdapter provideRestAdapter(Gson gson, Context context) {
        // The endpoint comes from a string resource, so the server address changes there, not in
        // code. Each adapter builds its own ConnectionClient, and with it its own OkHttpClient and
        // CookieManager.
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.my_smart_price_server_address))
                .setConverter(new GsonConverter(gson))
                .setClient(new ConnectionClient())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

    /**
     * Bound under "CDN" and consumed only through RemoteCdnAPI.
     */
    @Provides
    @Named("CDN")
    @Singleton
    RestAdapter provideRestCdnAdapter(Context context) {
        // No converter is set here. Retrofit falls back to its default converter, which lacks the
        // type adapters registered in provideGson.
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.cdn_server_address))
                .setClient(new ConnectionClient())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

    @Provides
    @Singleton
    RemoteServerAPI provideServerAPI(@Named("API") RestAdapter restAdapter) {
        return restAdapter.create(RemoteServerAPI.class);
    }

    @Provides
    @Singleton
    RemoteCdnAPI provideCdnAPI(@Named("CDN") RestAdapter restAdapter) {
        return restAdapter.create(RemoteCdnAPI.class);
    }

    /**
     * Scoped, so every consumer shares one instance and any state it holds.
     */
    @Provides
    @Singleton
    PriceTableService providePriceTableService(PriceTableServiceImpl priceTableService) {
        return priceTableService;
    }
    
    /**
     * Also scoped, and kept apart from PriceTableService by its return type, not by the parameter
     * name.
     */
    @Provides
    @Singleton
    OfflinePriceTableService provideOfflinePriceTableService(OfflinePriceTableServiceImpl priceTableService) {
        return priceTableService;
    }

    /**
     * This binding is unscoped, so Dagger calls it for every injection. Whether the Impl is shared
     * depends on the Impl's own binding. Dagger must be able to construct the parameter itself, as
     * with every provider of this form below.
     */
    @Provides
    ProductDescriptionService provideProductDescriptionService(ProductDescriptionServiceImpl productDescriptionService) {
        return productDescriptionService;
    }

    @Provides
    PriceGraphService providePriceGraphService(PriceGraphServiceImpl priceGraphService) {
        return priceGraphService;
    }

    @Provides
    VideoReviewsService provideVideoReviewsService(VideoReviewsServiceImpl videoReviewsService) {
        return videoReviewsService;
    }

    @Provides
    ExpertReviewsService provideExpertReviewsService(ExpertReviewsServiceImpl expertReviewsService) {
        return expertReviewsService;
    }

    @Provides
    UserReviewsService provideUserReviewsService(UserReviewsServiceImpl userReviewsService) {
        return userReviewsService;
    }

    @Provides
    AlternativesService provideAlternativesService(AlternativesServiceImpl alternativesService) {
        return alternativesService;
    }

    @Provides
    AlternativesListService provideAlternativesListService(AlternativesListServiceImpl alternativesListService) {
        return alternativesListService;
    }

    @Provides
    WriteReviewService provideWriteReviewService(WriteReviewServiceImpl writeReviewService) {
        return writeReviewService;
    }

    @Provides
    CategoryService provideCategoryService(CategoryServiceImpl categoryService) {
        return categoryService;
    }

    /**
     * Dagger keys each binding on its return type. Each service interface may be returned by only
     * one provider here, or the graph fails with a duplicate binding.
     */
    @Provides
    LoginService provideLoginService(LoginServiceImpl loginService) {
        return loginService;
    }

    @Provides
    SignUpService provideSignUpService(SignUpServiceImpl signUpService) {
        return signUpService;
    }

    @Provides
    SortOptionsService provideSortOptions(SortOptionsServiceImpl sortOptions) {
        return sortOptions;
    }

    @Provides
    SubcategorySortResultService provideSubcategorySortResult(SubcategorySortResultServiceImpl subcategorySortResultService) {
        return subcategorySortResultService;
    }

    @Provides
    AutoSuggestService provideAutoSuggest(AutoSuggestServiceImpl autoSuggestService) {
        return autoSuggestService;
    }

    @Provides
    SearchResultService provideSearchResult(SearchResultServiceImpl searchResultService) {
        return searchResultService;
    }

    /**
     * Scoped like the price table services, so loyalty state is shared by every consumer.
     */
    @Provides
    @Singleton
    LoyaltyService provideLoyaltyService(LoyaltyServiceImpl loyaltyServiceImpl) {
        return loyaltyServiceImpl;
    }

    @Provides
    SearchBookService provideSearchBook(SearchBookServiceImpl searchBookService) {
        return searchBookService;
    }

    @Provides
    FilterService provideFilters(FilterServiceImpl filterService) {
        return filterService;
    }

    @Provides
    FilterProductDataService provideFiltersProductData(FilterProductDataServiceImpl filterService) {
        return filterService;
    }

    @Provides
    FacebookService provideFacebook(FacebookServiceImpl facebookService) {
        return facebookService;
    }

    @Provides
    ResetPasswordService provideResetPassword(ResetPasswordServiceImpl resetPasswordService) {
        return resetPasswordService;
    }

    @Provides
    ProfileService provideProfile(ProfileServiceImpl profileService) {
        return profileService;
    }

    @Provides
    DealInfoService provideDealInfo(DealInfoServiceImpl dealInfoService) {
        return dealInfoService;
    }

    @Provides
    DealAlternativesService provideDealAlternatives(DealAlternativesServiceImpl dealAlternativesService) {
        return dealAlternativesService;
    }

    @Provides
    DealsListService provideDealsList(DealsListServiceImpl dealsListService) {
        return dealsListService;
    }

    @Provides
    Top10ListService provideTop10Subcategories(Top10ListServiceImpl top10ListService) {
        return top10ListService;
    }

    @Provides
    SaveItemService provideSaveItem(SaveItemServiceImpl saveItemService) {
        return saveItemService;
    }

    @Provides
    SavesService provideSaves(SavesServiceImpl savesService) {
        return savesService;
    }

    @Provides
    AutoProductDataListService provideAutoProductData(AutoProductDataListServiceImpl autoProductDataListService) {
        return autoProductDataListService;
    }

    @Provides
    ProductDataService provideProductData(ProductDataServiceImpl productDataService) {
        return productDataService;
    }

    @Provides
    DealsService provideDeals(DealsServiceImpl dealsService) {
        return dealsService;
    }

    @Provides
    DeleteSavedItemService provideDeleteSavedItem(DeleteSavedItemServiceImpl deleteSavedItemService) {
        return deleteSavedItemService;
    }

    @Provides
    GoogleService provideGoogleService(GoogleServiceImpl googleService) {
        return googleService;
    }

    @Provides
    NonComparableService provideNonComparable(NonComparableServiceImpl nonComparableService) {
        return nonComparableService;
    }

    @Provides
    DealsVoteService provideDealsVote(DealsVoteServiceImpl dealsVoteService) {
        return dealsVoteService;
    }

    @Provides
    PushService providePushService(PushServiceImpl pushService) {
        return pushService;
    }

    @Provides
    BookInfoService provideBookInfo(BookInfoServiceImpl bookInfoService) {
        return bookInfoService;
    }

    @Provides
    BookPriceService provideBookPrice(BookPriceServiceImpl bookPriceService) {
        return bookPriceService;
    }

    @Provides
    BookAlternativesService provideBookAlternatives(BookAlternativesServiceImpl bookAlternativesService) {
        return bookAlternativesService;
    }

    @Provides
    BooksListService provideBooksList(BooksListServiceImpl booksListService) {
        return booksListService;
    }

    @Provides
    BooksService provideBooks(BooksServiceImpl booksService) {
        return booksService;
    }

    @Provides
    BookDetailsService provideBookDetails(BookDetailsServiceImpl bookDetailsService) {
        return bookDetailsService;
    }

    /**
     * The provider method name carries no meaning to Dagger. This binding is found by its
     * TrackAppService return type.
     */
    @Provides
    TrackAppService trackInstall(TrackAppServiceImpl trackAppService) {
        return trackAppService;
    }

    /**
     * Binds TrackInstallSource, which is itself the interface type here, with no Service suffix.
     */
    @Provides
    TrackInstallSource trackSource(TrackInstallSourceImpl trackInstallSourceService) {
        return trackInstallSourceService;
    }

    @Provides
    TmsStatusService provideTmsService(TmsStatusServiceImpl tmsStatusService) {
        return tmsStatusService;
    }

    @Provides
    AccessibilityConfFileService provideAccessibilityConfFileService(AccessibilityConfFileServiceImpl accessibilityConfFileService) {
        return accessibilityConfFileService;
    }

    @Provides
    FindLessPriceService provideFindLessService(FindLessPriceServiceImpl findLessPriceService) {
        return findLessPriceService;
    }

    @Provides
    FindMoreDealsService provideFindMoreDealsService(FindMoreDealsServiceImpl findMoreDealsService) {
        return findMoreDealsService;
    }

    @Provides
    ProductFeedService provideProductFeedService(ProductFeedServiceImpl productFeedService) {
        return productFeedService;
    }
}
