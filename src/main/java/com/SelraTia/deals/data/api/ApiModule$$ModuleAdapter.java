/*
 * Registers the provider methods of ApiModule with a Dagger 1 object graph, so Gson, two qualified
 * RestAdapters, the two remote API objects and every service interface can be injected by string
 * key. getBindings builds one ProvidesBinding adapter per provider and files it under its key.
 * While the graph links, each adapter's attach asks the Linker for its dependencies by key,
 * getDependencies reports them for validation, and get calls the matching ApiModule method with
 * the resolved values. The central chain runs from Gson and Context into the API RestAdapter and
 * on to RemoteServerAPI; Context alone feeds the CDN RestAdapter behind RemoteCdnAPI. Most service
 * adapters resolve a concrete Impl key and pass that object to ApiModule, whose return value is
 * bound under the interface key.
 */
package com.SelraTia.deals.data.api;

import android.content.Context;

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
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A manifest of the {@code @Provides} methods of {@link com.SelraTia.deals.data.api.ApiModule} and its
 * injected types.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * Empty, so the module lists no entry-point types for members injection and contributes only
   * provider bindings.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty: no class receives static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty: ApiModule includes no other modules, so keys it requests but never contributes, such as
   * android.content.Context and each Impl class, have to be supplied by other bindings in the same
   * graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // Dagger's ModuleAdapter arguments after the two arrays are overrides, includes, complete and
    // library. overrides is false, so these bindings cannot replace same-key bindings from other
    // modules. complete is false, which lets this module depend on keys it does not provide, such
    // as Context. library is true, so bindings that no injection site uses are not reported as
    // unused.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Gives the graph an ApiModule when it is built from the module class instead of a supplied
   * instance; each call constructs a new one.
   */
  @Override public ApiModule newModule() {
    return new ApiModule();
  }

  /**
   * Every adapter receives this same module instance, so all of their get calls run against one
   * ApiModule. Each key string here must equal, character for character, the key that other
   * bindings pass to requestBinding. For example, the API RestAdapter key registered below is the
   * exact string that ProvideServerAPIProvidesAdapter.attach requests; if the two drift apart,
   * that dependency is not found when the graph links.
   */
  @Override public void getBindings(BindingsGroup bindings, ApiModule module) {
    // Gson is keyed by its bare class name; within this module only the API RestAdapter adapter
    // requests it.
    bindings.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    // The two RestAdapter keys differ only in the @Named qualifier prefix. That prefix is what
    // lets the graph hold an API adapter and a CDN adapter of the same type side by side.
    bindings.contributeProvidesBinding("@javax.inject.Named(value=API)/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("@javax.inject.Named(value=CDN)/retrofit.RestAdapter", new ProvideRestCdnAdapterProvidesAdapter(module));
    // The remote API keys are plain interface names; their adapters request the API and CDN
    // RestAdapter keys respectively.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", new ProvideServerAPIProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.RemoteCdnAPI", new ProvideCdnAPIProvidesAdapter(module));
    // From here on, each key is a service interface whose adapter requests the matching Impl key
    // and passes that object to an ApiModule provider.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.price.table.PriceTableService", new ProvidePriceTableServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService", new ProvideOfflinePriceTableServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", new ProvideProductDescriptionServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService", new ProvidePriceGraphServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService", new ProvideVideoReviewsServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService", new ProvideExpertReviewsServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService", new ProvideUserReviewsServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService", new ProvideAlternativesServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService", new ProvideAlternativesListServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewService", new ProvideWriteReviewServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService", new ProvideCategoryServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.login.LoginService", new ProvideLoginServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.signup.SignUpService", new ProvideSignUpServiceProvidesAdapter(module));
    // Sort options and subcategory sort results are registered under separate keys, although both
    // interfaces live in the category.sort package.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", new ProvideSortOptionsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultService", new ProvideSubcategorySortResultProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService", new ProvideAutoSuggestProvidesAdapter(module));
    // SearchResultService and SearchBookService share the search.result package but have separate
    // keys, adapters and Impl dependencies, so each can be bound independently.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.search.result.SearchResultService", new ProvideSearchResultProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService", new ProvideLoyaltyServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.search.result.SearchBookService", new ProvideSearchBookProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.filter.FilterService", new ProvideFiltersProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.filter.FilterProductDataService", new ProvideFiltersProductDataProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.facebook.FacebookService", new ProvideFacebookProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService", new ProvideResetPasswordProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.user.profile.ProfileService", new ProvideProfileProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.deals.info.DealInfoService", new ProvideDealInfoProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesService", new ProvideDealAlternativesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.deals.list.DealsListService", new ProvideDealsListProvidesAdapter(module));
    // The key names Top10ListService, while the adapter and module method are named for
    // subcategories. Only the key string decides what an injection site of Top10ListService
    // receives.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.top10.Top10ListService", new ProvideTop10SubcategoriesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", new ProvideSaveItemProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", new ProvideSavesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService", new ProvideAutoProductDataProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.data.ProductDataService", new ProvideProductDataProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService", new ProvideDealsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", new ProvideDeleteSavedItemProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.auth.google.GoogleService", new ProvideGoogleServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.non.NonComparableService", new ProvideNonComparableProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService", new ProvideDealsVoteProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.push.PushService", new ProvidePushServiceProvidesAdapter(module));
    // BookInfoService and BookDetailsService both come from the books.info package, yet each one
    // resolves its own Impl key.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.info.BookInfoService", new ProvideBookInfoProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.price.BookPriceService", new ProvideBookPriceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService", new ProvideBookAlternativesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.list.BooksListService", new ProvideBooksListProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.listpage.BooksService", new ProvideBooksProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService", new ProvideBookDetailsProvidesAdapter(module));
    // The two tracking keys are served by adapters that call ApiModule.trackInstall and
    // trackSource, not provide-prefixed methods. TrackAppService maps to
    // TrackInstallProvidesAdapter, and TrackInstallSource maps to TrackSourceProvidesAdapter.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.track.TrackAppService", new TrackInstallProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.track.TrackInstallSource", new TrackSourceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.tms.TmsStatusService", new ProvideTmsServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileService", new ProvideAccessibilityConfFileServiceProvidesAdapter(module));
    // The FindLessPriceService key is served by ProvideFindLessServiceProvidesAdapter, whose name
    // drops the word Price.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceService", new ProvideFindLessServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsService", new ProvideFindMoreDealsServiceProvidesAdapter(module));
    // The last registration; a new provider in ApiModule needs both an adapter class below and a
    // line here, or its key stays unknown to the graph.
    bindings.contributeProvidesBinding("com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService", new ProvideProductFeedServiceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Gson>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideGson()}.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson>
      implements Provider<Gson> {
    /**
     * The module whose provideGson this binding calls; it is set once in the constructor and never
     * replaced.
     */
    private final ApiModule module;

    public ProvideGsonProvidesAdapter(ApiModule module) {
      // The true argument marks the binding as a singleton, so the linker caches the first Gson
      // and hands that instance to every dependent. The last two strings name the declaring class
      // and method, and they are used to describe the binding in graph error reports.
      super("com.google.gson.Gson", true, "com.SelraTia.deals.data.api.ApiModule", "provideGson");
      this.module = module;
      // Library mode keeps full-graph analysis from flagging this binding as unused when nothing
      // injects Gson directly.
      setLibrary(true);
    }

    /**
     * Gson has no dependencies, so attach and getDependencies keep their inherited behaviour. Each
     * call delegates straight to provideGson; caching is left to the singleton handling that the
     * true flag requests.
     */
    @Override public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideRestAdapter(com.google.gson.Gson, android.content.Context)}.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final ApiModule module;
    /**
     * Assigned only in attach, so it is null until linking has run; a get call before attach would
     * throw NullPointerException on this field.
     */
    private Binding<com.google.gson.Gson> gson;
    /**
     * ApiModule does not provide Context itself; the incomplete flag in the module constructor is
     * what allows this request to be satisfied by another module.
     */
    private Binding<android.content.Context> context;

    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      // Singleton under the API qualifier, so RemoteServerAPI and any other consumer of this key
      // share one RestAdapter.
      super("@javax.inject.Named(value=API)/retrofit.RestAdapter", true, "com.SelraTia.deals.data.api.ApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each requestBinding call passes the key, ApiModule.class as the requester that error
     * messages blame, and this class's loader for finding the key's class. The order of the two
     * requests does not matter, because get reads both fields only after linking has finished.
     */
    @Override public void attach(Linker linker) {
      // The cast is unchecked: requestBinding returns a wildcard binding, and only the key string
      // guarantees that it yields a Gson.
      gson = (Binding<com.google.gson.Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports both provision dependencies so the graph can validate and order them. The
     * members-injection set is left untouched because this provider injects no fields.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(context);
    }

    /**
     * Java evaluates the arguments left to right, so Gson is resolved before Context. Because Gson
     * is a singleton, every RestAdapter built here receives the same Gson instance.
     */
    @Override public RestAdapter get() {
      return module.provideRestAdapter(gson.get(), context.get());
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideRestCdnAdapter(android.content.Context)}.
   */
  public static final class ProvideRestCdnAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final ApiModule module;
    /**
     * The only dependency; unlike the API adapter, this one never requests Gson.
     */
    private Binding<android.content.Context> context;

    public ProvideRestCdnAdapterProvidesAdapter(ApiModule module) {
      // Also a singleton, but under the CDN qualifier, so it is cached apart from the API
      // RestAdapter although both are RestAdapters.
      super("@javax.inject.Named(value=CDN)/retrofit.RestAdapter", true, "com.SelraTia.deals.data.api.ApiModule", "provideRestCdnAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests only Context, so linking the CDN chain never pulls Gson into the graph.
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports one dependency, matching the single request in attach; the two must change
      // together when provideRestCdnAdapter gains a parameter.
      getBindings.add(context);
    }

    /**
     * Calls provideRestCdnAdapter on every invocation; reuse of one CDN adapter comes from the
     * singleton flag, not from this method.
     */
    @Override public RestAdapter get() {
      return module.provideRestCdnAdapter(context.get());
    }
  }

  /**
   * A {@code Binding<RemoteServerAPI>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideServerAPI(retrofit.RestAdapter)}.
   */
  public static final class ProvideServerAPIProvidesAdapter extends ProvidesBinding<RemoteServerAPI>
      implements Provider<RemoteServerAPI> {
    private final ApiModule module;
    /**
     * Declared as a plain RestAdapter binding; whether it holds the API or the CDN adapter is
     * decided solely by the qualified key requested in attach.
     */
    private Binding<RestAdapter> restAdapter;

    public ProvideServerAPIProvidesAdapter(ApiModule module) {
      // A singleton, so the RemoteServerAPI built from the API RestAdapter is created once per
      // graph and then reused.
      super("com.SelraTia.deals.data.api.server.RemoteServerAPI", true, "com.SelraTia.deals.data.api.ApiModule", "provideServerAPI");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the API-qualified key. Both qualified keys yield a RestAdapter, so the cast would
      // still succeed if the key were swapped; only the string picks the server adapter.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=API)/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the RestAdapter here lets the graph see the chain RemoteServerAPI to RestAdapter
      // to Gson and Context.
      getBindings.add(restAdapter);
    }

    @Override public RemoteServerAPI get() {
      // The first request for RemoteServerAPI triggers the whole chain: the RestAdapter binding
      // resolves Gson and Context, builds the adapter, and provideServerAPI receives it.
      return module.provideServerAPI(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<RemoteCdnAPI>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideCdnAPI(retrofit.RestAdapter)}.
   */
  public static final class ProvideCdnAPIProvidesAdapter extends ProvidesBinding<RemoteCdnAPI>
      implements Provider<RemoteCdnAPI> {
    private final ApiModule module;
    /**
     * Receives the CDN-qualified RestAdapter binding once attach has run.
     */
    private Binding<RestAdapter> restAdapter;

    public ProvideCdnAPIProvidesAdapter(ApiModule module) {
      // A singleton, like its server counterpart, so one RemoteCdnAPI is shared.
      super("com.SelraTia.deals.data.api.server.RemoteCdnAPI", true, "com.SelraTia.deals.data.api.ApiModule", "provideCdnAPI");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The only request for the CDN-qualified key within this module.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=CDN)/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // A single dependency, reported so that graph validation sees the link to the CDN adapter.
      getBindings.add(restAdapter);
    }

    @Override public RemoteCdnAPI get() {
      // The first call builds the CDN RestAdapter from Context through its own binding, then hands
      // it to provideCdnAPI.
      return module.provideCdnAPI(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<PriceTableService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#providePriceTableService(com.SelraTia.deals.data.api.server.service.price.table.PriceTableServiceImpl)}.
   */
  public static final class ProvidePriceTableServiceProvidesAdapter extends ProvidesBinding<PriceTableService>
      implements Provider<PriceTableService> {
    private final ApiModule module;
    /**
     * Typed to the concrete Impl because providePriceTableService takes the implementation as its
     * parameter, while the binding is published under the interface.
     */
    private Binding<PriceTableServiceImpl> priceTableService;

    public ProvidePriceTableServiceProvidesAdapter(ApiModule module) {
      // Flagged as a singleton, like the offline table and loyalty services, unlike most service
      // bindings in this module.
      super("com.SelraTia.deals.data.api.server.service.price.table.PriceTableService", true, "com.SelraTia.deals.data.api.ApiModule", "providePriceTableService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // ApiModule contributes nothing under this Impl key, so the linker has to resolve it from
      // another binding in the graph.
      priceTableService = (Binding<PriceTableServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.PriceTableServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // One dependency, so graph validation knows PriceTableService cannot be built before its
      // Impl.
      getBindings.add(priceTableService);
    }

    @Override public PriceTableService get() {
      // Resolves the Impl and passes it through providePriceTableService; with the singleton flag
      // set, every injection site sees the same result.
      return module.providePriceTableService(priceTableService.get());
    }
  }

  /**
   * A {@code Binding<OfflinePriceTableService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideOfflinePriceTableService(com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableServiceImpl)}.
   */
  public static final class ProvideOfflinePriceTableServiceProvidesAdapter extends ProvidesBinding<OfflinePriceTableService>
      implements Provider<OfflinePriceTableService> {
    private final ApiModule module;
    /**
     * Filled with the binding for OfflinePriceTableServiceImpl, a separate key from the online
     * PriceTableServiceImpl in the same package.
     */
    private Binding<OfflinePriceTableServiceImpl> offlinePriceTableService;

    public ProvideOfflinePriceTableServiceProvidesAdapter(ApiModule module) {
      // A singleton, so every consumer shares one offline price table service.
      super("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService", true, "com.SelraTia.deals.data.api.ApiModule", "provideOfflinePriceTableService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The unchecked cast depends on this Impl key string naming the same class as the field's
      // type argument.
      offlinePriceTableService = (Binding<OfflinePriceTableServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offlinePriceTableService);
    }

    @Override public OfflinePriceTableService get() {
      // Delegates to provideOfflinePriceTableService with the resolved Impl; the result is cached
      // because of the singleton flag.
      return module.provideOfflinePriceTableService(offlinePriceTableService.get());
    }
  }

  /**
   * A {@code Binding<ProductDescriptionService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideProductDescriptionService(com.SelraTia.deals.data.api.server.service.product.ProductDescriptionServiceImpl)}.
   */
  public static final class ProvideProductDescriptionServiceProvidesAdapter extends ProvidesBinding<ProductDescriptionService>
      implements Provider<ProductDescriptionService> {
    private final ApiModule module;
    /**
     * Set in attach; get dereferences it, so attach has to run first.
     */
    private Binding<ProductDescriptionServiceImpl> productDescriptionService;

    public ProvideProductDescriptionServiceProvidesAdapter(ApiModule module) {
      // The false flag means no caching: each injection or Provider.get call reaches
      // provideProductDescriptionService again.
      super("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", false, "com.SelraTia.deals.data.api.ApiModule", "provideProductDescriptionService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl from the product package; an unresolvable key here makes linking fail
      // for this binding.
      productDescriptionService = (Binding<ProductDescriptionServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productDescriptionService);
    }

    @Override public ProductDescriptionService get() {
      // A new call per request, so whether callers share an instance depends only on how the Impl
      // key and the module method behave.
      return module.provideProductDescriptionService(productDescriptionService.get());
    }
  }

  /**
   * A {@code Binding<PriceGraphService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#providePriceGraphService(com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphServiceImpl)}.
   */
  public static final class ProvidePriceGraphServiceProvidesAdapter extends ProvidesBinding<PriceGraphService>
      implements Provider<PriceGraphService> {
    private final ApiModule module;
    /**
     * Holds the PriceGraphServiceImpl binding after attach.
     */
    private Binding<PriceGraphServiceImpl> priceGraphService;

    public ProvidePriceGraphServiceProvidesAdapter(ApiModule module) {
      // Not a singleton, unlike the price table bindings, so the graph keeps no cached
      // PriceGraphService.
      super("com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService", false, "com.SelraTia.deals.data.api.ApiModule", "providePriceGraphService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The requester class passed here is ApiModule, so a failure to resolve the Impl names this
      // module in the error.
      priceGraphService = (Binding<PriceGraphServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(priceGraphService);
    }

    @Override public PriceGraphService get() {
      // Each call resolves the Impl again and passes it to providePriceGraphService.
      return module.providePriceGraphService(priceGraphService.get());
    }
  }

  /**
   * A {@code Binding<VideoReviewsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideVideoReviewsService(com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl)}.
   */
  public static final class ProvideVideoReviewsServiceProvidesAdapter extends ProvidesBinding<VideoReviewsService>
      implements Provider<VideoReviewsService> {
    private final ApiModule module;
    /**
     * Holds the binding for the video reviews Impl.
     */
    private Binding<VideoReviewsServiceImpl> videoReviewsService;

    public ProvideVideoReviewsServiceProvidesAdapter(ApiModule module) {
      // No caching; the key string is the one VideoReviewsService injection sites ask for.
      super("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideVideoReviewsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This must match the fully qualified name of VideoReviewsServiceImpl exactly, including its
      // reviews.video package.
      videoReviewsService = (Binding<VideoReviewsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(videoReviewsService);
    }

    @Override public VideoReviewsService get() {
      // Delegates per request; nothing is stored in this adapter besides the module and the
      // dependency binding.
      return module.provideVideoReviewsService(videoReviewsService.get());
    }
  }

  /**
   * A {@code Binding<ExpertReviewsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideExpertReviewsService(com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl)}.
   */
  public static final class ProvideExpertReviewsServiceProvidesAdapter extends ProvidesBinding<ExpertReviewsService>
      implements Provider<ExpertReviewsService> {
    private final ApiModule module;
    /**
     * Holds the binding for the expert reviews Impl.
     */
    private Binding<ExpertReviewsServiceImpl> expertReviewsService;

    public ProvideExpertReviewsServiceProvidesAdapter(ApiModule module) {
      // The false flag leaves each ExpertReviewsService lookup to call the module method anew.
      super("com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideExpertReviewsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ExpertReviewsServiceImpl from the reviews.expert package.
      expertReviewsService = (Binding<ExpertReviewsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The single reported dependency matches the single request in attach.
      getBindings.add(expertReviewsService);
    }

    @Override public ExpertReviewsService get() {
      // Passes the resolved Impl to provideExpertReviewsService and returns its result unchanged.
      return module.provideExpertReviewsService(expertReviewsService.get());
    }
  }

  /**
   * A {@code Binding<UserReviewsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideUserReviewsService(com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsServiceImpl)}.
   */
  public static final class ProvideUserReviewsServiceProvidesAdapter extends ProvidesBinding<UserReviewsService>
      implements Provider<UserReviewsService> {
    private final ApiModule module;
    /**
     * Holds the binding for the user reviews Impl.
     */
    private Binding<UserReviewsServiceImpl> userReviewsService;

    public ProvideUserReviewsServiceProvidesAdapter(ApiModule module) {
      // Not a singleton, so repeated injections are not deduplicated by this binding.
      super("com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideUserReviewsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests UserReviewsServiceImpl; the unchecked cast relies on this key naming that class.
      userReviewsService = (Binding<UserReviewsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userReviewsService);
    }

    @Override public UserReviewsService get() {
      // Delegates to provideUserReviewsService on every call.
      return module.provideUserReviewsService(userReviewsService.get());
    }
  }

  /**
   * A {@code Binding<AlternativesService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideAlternativesService(com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesServiceImpl)}.
   */
  public static final class ProvideAlternativesServiceProvidesAdapter extends ProvidesBinding<AlternativesService>
      implements Provider<AlternativesService> {
    private final ApiModule module;
    /**
     * Holds the binding for AlternativesServiceImpl in the reviews.alternatives package.
     */
    private Binding<AlternativesServiceImpl> alternativesService;

    public ProvideAlternativesServiceProvidesAdapter(ApiModule module) {
      // No caching, so each lookup of AlternativesService reaches the module method.
      super("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService", false, "com.SelraTia.deals.data.api.ApiModule", "provideAlternativesService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Distinct from the alternatives.list Impl requested by the next adapter and from the deal
      // and book alternatives keys further down.
      alternativesService = (Binding<AlternativesServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alternativesService);
    }

    @Override public AlternativesService get() {
      // Resolves the Impl and passes it to provideAlternativesService.
      return module.provideAlternativesService(alternativesService.get());
    }
  }

  /**
   * A {@code Binding<AlternativesListService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideAlternativesListService(com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListServiceImpl)}.
   */
  public static final class ProvideAlternativesListServiceProvidesAdapter extends ProvidesBinding<AlternativesListService>
      implements Provider<AlternativesListService> {
    private final ApiModule module;
    /**
     * Holds the binding for the list variant of the alternatives Impl.
     */
    private Binding<AlternativesListServiceImpl> alternativesListService;

    public ProvideAlternativesListServiceProvidesAdapter(ApiModule module) {
      // The key includes the extra list package segment; without it the key would collide with
      // AlternativesService.
      super("com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService", false, "com.SelraTia.deals.data.api.ApiModule", "provideAlternativesListService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests AlternativesListServiceImpl, a separate class from AlternativesServiceImpl.
      alternativesListService = (Binding<AlternativesListServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alternativesListService);
    }

    @Override public AlternativesListService get() {
      // Each call hands a freshly resolved Impl to provideAlternativesListService.
      return module.provideAlternativesListService(alternativesListService.get());
    }
  }

  /**
   * A {@code Binding<WriteReviewService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideWriteReviewService(com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewServiceImpl)}.
   */
  public static final class ProvideWriteReviewServiceProvidesAdapter extends ProvidesBinding<WriteReviewService>
      implements Provider<WriteReviewService> {
    private final ApiModule module;
    /**
     * Holds the binding for the review-writing Impl.
     */
    private Binding<WriteReviewServiceImpl> writeReviewService;

    public ProvideWriteReviewServiceProvidesAdapter(ApiModule module) {
      // Not cached; every WriteReviewService request calls the module.
      super("com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewService", false, "com.SelraTia.deals.data.api.ApiModule", "provideWriteReviewService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests WriteReviewServiceImpl from the reviews.write package.
      writeReviewService = (Binding<WriteReviewServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(writeReviewService);
    }

    @Override public WriteReviewService get() {
      // Delegates to provideWriteReviewService with the resolved Impl.
      return module.provideWriteReviewService(writeReviewService.get());
    }
  }

  /**
   * A {@code Binding<CategoryService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideCategoryService(com.SelraTia.deals.data.api.server.service.category.CategoryServiceImpl)}.
   */
  public static final class ProvideCategoryServiceProvidesAdapter extends ProvidesBinding<CategoryService>
      implements Provider<CategoryService> {
    private final ApiModule module;
    /**
     * Holds the binding for CategoryServiceImpl.
     */
    private Binding<CategoryServiceImpl> categoryService;

    public ProvideCategoryServiceProvidesAdapter(ApiModule module) {
      // The false flag means each CategoryService lookup runs provideCategoryService again.
      super("com.SelraTia.deals.data.api.server.service.category.CategoryService", false, "com.SelraTia.deals.data.api.ApiModule", "provideCategoryService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requested with ApiModule as the requester for error reporting.
      categoryService = (Binding<CategoryServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(categoryService);
    }

    @Override public CategoryService get() {
      // Passes the resolved Impl straight through to the module method.
      return module.provideCategoryService(categoryService.get());
    }
  }

  /**
   * A {@code Binding<LoginService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideLoginService(com.SelraTia.deals.data.api.server.auth.login.LoginServiceImpl)}.
   */
  public static final class ProvideLoginServiceProvidesAdapter extends ProvidesBinding<LoginService>
      implements Provider<LoginService> {
    private final ApiModule module;
    /**
     * Holds the binding for the login Impl, filled in by attach.
     */
    private Binding<LoginServiceImpl> loginService;

    /**
     * Like the other auth services except loyalty, this binding is registered without caching.
     */
    public ProvideLoginServiceProvidesAdapter(ApiModule module) {
      // Not a singleton.
      super("com.SelraTia.deals.data.api.server.auth.login.LoginService", false, "com.SelraTia.deals.data.api.ApiModule", "provideLoginService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests LoginServiceImpl from the auth.login package.
      loginService = (Binding<LoginServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.login.LoginServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the one dependency for graph checks.
      getBindings.add(loginService);
    }

    @Override public LoginService get() {
      // Each call resolves the Impl and returns whatever provideLoginService gives back.
      return module.provideLoginService(loginService.get());
    }
  }

  /**
   * A {@code Binding<SignUpService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSignUpService(com.SelraTia.deals.data.api.server.auth.signup.SignUpServiceImpl)}.
   */
  public static final class ProvideSignUpServiceProvidesAdapter extends ProvidesBinding<SignUpService>
      implements Provider<SignUpService> {
    private final ApiModule module;
    /**
     * Holds the binding for the sign-up Impl.
     */
    private Binding<SignUpServiceImpl> signUpService;

    public ProvideSignUpServiceProvidesAdapter(ApiModule module) {
      // Not a singleton, matching the login binding beside it.
      super("com.SelraTia.deals.data.api.server.auth.signup.SignUpService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSignUpService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests SignUpServiceImpl; the key has to equal that class's fully qualified name.
      signUpService = (Binding<SignUpServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.signup.SignUpServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signUpService);
    }

    @Override public SignUpService get() {
      // Delegates per request to provideSignUpService.
      return module.provideSignUpService(signUpService.get());
    }
  }

  /**
   * A {@code Binding<SortOptionsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSortOptions(com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsServiceImpl)}.
   */
  public static final class ProvideSortOptionsProvidesAdapter extends ProvidesBinding<SortOptionsService>
      implements Provider<SortOptionsService> {
    private final ApiModule module;
    /**
     * Holds the binding for SortOptionsServiceImpl.
     */
    private Binding<SortOptionsServiceImpl> sortOptionsService;

    public ProvideSortOptionsProvidesAdapter(ApiModule module) {
      // The module method is named provideSortOptions, without the Service suffix that the key
      // carries.
      super("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSortOptions");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl from the category.sort package.
      sortOptionsService = (Binding<SortOptionsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sortOptionsService);
    }

    @Override public SortOptionsService get() {
      // Resolves the Impl and forwards it to provideSortOptions.
      return module.provideSortOptions(sortOptionsService.get());
    }
  }

  /**
   * A {@code Binding<SubcategorySortResultService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSubcategorySortResult(com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultServiceImpl)}.
   */
  public static final class ProvideSubcategorySortResultProvidesAdapter extends ProvidesBinding<SubcategorySortResultService>
      implements Provider<SubcategorySortResultService> {
    private final ApiModule module;
    /**
     * Holds the binding for the subcategory sort result Impl.
     */
    private Binding<SubcategorySortResultServiceImpl> subcategorySortResultService;

    public ProvideSubcategorySortResultProvidesAdapter(ApiModule module) {
      // Not cached; the method string provideSubcategorySortResult is used only to describe the
      // binding.
      super("com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSubcategorySortResult");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests SubcategorySortResultServiceImpl, also in category.sort.
      subcategorySortResultService = (Binding<SubcategorySortResultServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(subcategorySortResultService);
    }

    @Override public SubcategorySortResultService get() {
      // Each call hands the resolved Impl to provideSubcategorySortResult.
      return module.provideSubcategorySortResult(subcategorySortResultService.get());
    }
  }

  /**
   * A {@code Binding<AutoSuggestService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideAutoSuggest(com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestServiceImpl)}.
   */
  public static final class ProvideAutoSuggestProvidesAdapter extends ProvidesBinding<AutoSuggestService>
      implements Provider<AutoSuggestService> {
    private final ApiModule module;
    /**
     * Holds the binding for AutoSuggestServiceImpl.
     */
    private Binding<AutoSuggestServiceImpl> autoSuggestService;

    public ProvideAutoSuggestProvidesAdapter(ApiModule module) {
      // The false flag means each AutoSuggestService lookup builds its result anew through the
      // module.
      super("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService", false, "com.SelraTia.deals.data.api.ApiModule", "provideAutoSuggest");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl from the search.suggest package.
      autoSuggestService = (Binding<AutoSuggestServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(autoSuggestService);
    }

    @Override public AutoSuggestService get() {
      // Delegates to provideAutoSuggest.
      return module.provideAutoSuggest(autoSuggestService.get());
    }
  }

  /**
   * A {@code Binding<SearchResultService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSearchResult(com.SelraTia.deals.data.api.server.service.search.result.SearchResultServiceImpl)}.
   */
  public static final class ProvideSearchResultProvidesAdapter extends ProvidesBinding<SearchResultService>
      implements Provider<SearchResultService> {
    private final ApiModule module;
    /**
     * Holds the binding for SearchResultServiceImpl.
     */
    private Binding<SearchResultServiceImpl> searchResultService;

    public ProvideSearchResultProvidesAdapter(ApiModule module) {
      // Not a singleton; consumers share an instance only if the Impl binding or the module method
      // makes them.
      super("com.SelraTia.deals.data.api.server.service.search.result.SearchResultService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSearchResult");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests SearchResultServiceImpl from search.result.
      searchResultService = (Binding<SearchResultServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.result.SearchResultServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchResultService);
    }

    @Override public SearchResultService get() {
      // Resolves and forwards to provideSearchResult on each call.
      return module.provideSearchResult(searchResultService.get());
    }
  }

  /**
   * A {@code Binding<LoyaltyService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideLoyaltyService(com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyServiceImpl)}.
   */
  public static final class ProvideLoyaltyServiceProvidesAdapter extends ProvidesBinding<LoyaltyService>
      implements Provider<LoyaltyService> {
    private final ApiModule module;
    /**
     * Holds the binding for the loyalty Impl.
     */
    private Binding<LoyaltyServiceImpl> loyaltyService;

    public ProvideLoyaltyServiceProvidesAdapter(ApiModule module) {
      // The only auth-package binding flagged as a singleton, so one LoyaltyService is cached for
      // the graph while login, sign-up and the rest are not.
      super("com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService", true, "com.SelraTia.deals.data.api.ApiModule", "provideLoyaltyService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests LoyaltyServiceImpl from the auth.loyalty package.
      loyaltyService = (Binding<LoyaltyServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loyaltyService);
    }

    @Override public LoyaltyService get() {
      // Passes the Impl to provideLoyaltyService; the singleton flag makes the result shared.
      return module.provideLoyaltyService(loyaltyService.get());
    }
  }

  /**
   * A {@code Binding<SearchBookService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSearchBook(com.SelraTia.deals.data.api.server.service.search.result.SearchBookServiceImpl)}.
   */
  public static final class ProvideSearchBookProvidesAdapter extends ProvidesBinding<SearchBookService>
      implements Provider<SearchBookService> {
    private final ApiModule module;
    /**
     * Holds the binding for SearchBookServiceImpl.
     */
    private Binding<SearchBookServiceImpl> searchBookService;

    public ProvideSearchBookProvidesAdapter(ApiModule module) {
      // Not cached, like the other search bindings.
      super("com.SelraTia.deals.data.api.server.service.search.result.SearchBookService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSearchBook");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Shares the search.result package with SearchResultServiceImpl but is a separate key.
      searchBookService = (Binding<SearchBookServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.result.SearchBookServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchBookService);
    }

    @Override public SearchBookService get() {
      // Delegates to provideSearchBook with the resolved Impl.
      return module.provideSearchBook(searchBookService.get());
    }
  }

  /**
   * A {@code Binding<FilterService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideFilters(com.SelraTia.deals.data.api.server.service.filter.FilterServiceImpl)}.
   */
  public static final class ProvideFiltersProvidesAdapter extends ProvidesBinding<FilterService>
      implements Provider<FilterService> {
    private final ApiModule module;
    /**
     * Holds the binding for FilterServiceImpl.
     */
    private Binding<FilterServiceImpl> filterService;

    public ProvideFiltersProvidesAdapter(ApiModule module) {
      // The method string provideFilters differs from the interface name; only the key string
      // matters for lookup.
      super("com.SelraTia.deals.data.api.server.service.filter.FilterService", false, "com.SelraTia.deals.data.api.ApiModule", "provideFilters");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests FilterServiceImpl from the filter package.
      filterService = (Binding<FilterServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.filter.FilterServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(filterService);
    }

    @Override public FilterService get() {
      // Each call forwards the resolved Impl to provideFilters.
      return module.provideFilters(filterService.get());
    }
  }

  /**
   * A {@code Binding<FilterProductDataService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideFiltersProductData(com.SelraTia.deals.data.api.server.service.filter.FilterProductDataServiceImpl)}.
   */
  public static final class ProvideFiltersProductDataProvidesAdapter extends ProvidesBinding<FilterProductDataService>
      implements Provider<FilterProductDataService> {
    private final ApiModule module;
    /**
     * Holds the binding for the filter product data Impl.
     */
    private Binding<FilterProductDataServiceImpl> filterProductDataService;

    public ProvideFiltersProductDataProvidesAdapter(ApiModule module) {
      // Not a singleton; the key differs from the plain ProductDataService registered later.
      super("com.SelraTia.deals.data.api.server.service.filter.FilterProductDataService", false, "com.SelraTia.deals.data.api.ApiModule", "provideFiltersProductData");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests FilterProductDataServiceImpl, not ProductDataServiceImpl.
      filterProductDataService = (Binding<FilterProductDataServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.filter.FilterProductDataServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(filterProductDataService);
    }

    @Override public FilterProductDataService get() {
      // Delegates to provideFiltersProductData.
      return module.provideFiltersProductData(filterProductDataService.get());
    }
  }

  /**
   * A {@code Binding<FacebookService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideFacebook(com.SelraTia.deals.data.api.server.auth.facebook.FacebookServiceImpl)}.
   */
  public static final class ProvideFacebookProvidesAdapter extends ProvidesBinding<FacebookService>
      implements Provider<FacebookService> {
    private final ApiModule module;
    /**
     * Holds the binding for the Facebook auth Impl.
     */
    private Binding<FacebookServiceImpl> facebookService;

    public ProvideFacebookProvidesAdapter(ApiModule module) {
      // Not cached, so each FacebookService lookup calls provideFacebook again.
      super("com.SelraTia.deals.data.api.server.auth.facebook.FacebookService", false, "com.SelraTia.deals.data.api.ApiModule", "provideFacebook");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests FacebookServiceImpl from auth.facebook.
      facebookService = (Binding<FacebookServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.facebook.FacebookServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(facebookService);
    }

    @Override public FacebookService get() {
      // Passes the resolved Impl through to the module.
      return module.provideFacebook(facebookService.get());
    }
  }

  /**
   * A {@code Binding<ResetPasswordService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideResetPassword(com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordServiceImpl)}.
   */
  public static final class ProvideResetPasswordProvidesAdapter extends ProvidesBinding<ResetPasswordService>
      implements Provider<ResetPasswordService> {
    private final ApiModule module;
    /**
     * Holds the binding for the password reset Impl.
     */
    private Binding<ResetPasswordServiceImpl> resetPasswordService;

    public ProvideResetPasswordProvidesAdapter(ApiModule module) {
      // Registered without caching, like the other auth services except loyalty.
      super("com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService", false, "com.SelraTia.deals.data.api.ApiModule", "provideResetPassword");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ResetPasswordServiceImpl from auth.reset.
      resetPasswordService = (Binding<ResetPasswordServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resetPasswordService);
    }

    @Override public ResetPasswordService get() {
      // Delegates to provideResetPassword each time.
      return module.provideResetPassword(resetPasswordService.get());
    }
  }

  /**
   * A {@code Binding<ProfileService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideProfile(com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl)}.
   */
  public static final class ProvideProfileProvidesAdapter extends ProvidesBinding<ProfileService>
      implements Provider<ProfileService> {
    private final ApiModule module;
    /**
     * Holds the binding for ProfileServiceImpl.
     */
    private Binding<ProfileServiceImpl> profileService;

    public ProvideProfileProvidesAdapter(ApiModule module) {
      // Not a singleton; the key sits under the user.profile package.
      super("com.SelraTia.deals.data.api.server.service.user.profile.ProfileService", false, "com.SelraTia.deals.data.api.ApiModule", "provideProfile");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ProfileServiceImpl; the cast trusts that this key yields that class.
      profileService = (Binding<ProfileServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(profileService);
    }

    @Override public ProfileService get() {
      // Resolves and forwards to provideProfile.
      return module.provideProfile(profileService.get());
    }
  }

  /**
   * A {@code Binding<DealInfoService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDealInfo(com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl)}.
   */
  public static final class ProvideDealInfoProvidesAdapter extends ProvidesBinding<DealInfoService>
      implements Provider<DealInfoService> {
    private final ApiModule module;
    /**
     * Holds the binding for DealInfoServiceImpl.
     */
    private Binding<DealInfoServiceImpl> dealInfoService;

    public ProvideDealInfoProvidesAdapter(ApiModule module) {
      // No caching for deal info lookups.
      super("com.SelraTia.deals.data.api.server.service.deals.info.DealInfoService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDealInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl from the deals.info package.
      dealInfoService = (Binding<DealInfoServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dealInfoService);
    }

    @Override public DealInfoService get() {
      // Delegates to provideDealInfo per request.
      return module.provideDealInfo(dealInfoService.get());
    }
  }

  /**
   * A {@code Binding<DealAlternativesService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDealAlternatives(com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl)}.
   */
  public static final class ProvideDealAlternativesProvidesAdapter extends ProvidesBinding<DealAlternativesService>
      implements Provider<DealAlternativesService> {
    private final ApiModule module;
    /**
     * Holds the binding for the deal alternatives Impl.
     */
    private Binding<DealAlternativesServiceImpl> dealAlternativesService;

    public ProvideDealAlternativesProvidesAdapter(ApiModule module) {
      // Separate from the review and book alternatives keys, and not cached.
      super("com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDealAlternatives");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DealAlternativesServiceImpl from deals.alternatives.
      dealAlternativesService = (Binding<DealAlternativesServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dealAlternativesService);
    }

    @Override public DealAlternativesService get() {
      // Forwards the resolved Impl to provideDealAlternatives.
      return module.provideDealAlternatives(dealAlternativesService.get());
    }
  }

  /**
   * A {@code Binding<DealsListService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDealsList(com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl)}.
   */
  public static final class ProvideDealsListProvidesAdapter extends ProvidesBinding<DealsListService>
      implements Provider<DealsListService> {
    private final ApiModule module;
    /**
     * Holds the binding for DealsListServiceImpl.
     */
    private Binding<DealsListServiceImpl> dealsListService;

    public ProvideDealsListProvidesAdapter(ApiModule module) {
      // Not a singleton; the deals.list key differs from the deals.listpage DealsService key
      // registered later.
      super("com.SelraTia.deals.data.api.server.service.deals.list.DealsListService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDealsList");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DealsListServiceImpl, not the listpage DealsServiceImpl.
      dealsListService = (Binding<DealsListServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dealsListService);
    }

    @Override public DealsListService get() {
      // Delegates to provideDealsList.
      return module.provideDealsList(dealsListService.get());
    }
  }

  /**
   * A {@code Binding<Top10ListService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideTop10Subcategories(Top10ListServiceImpl)}.
   */
  public static final class ProvideTop10SubcategoriesProvidesAdapter extends ProvidesBinding<Top10ListService>
      implements Provider<Top10ListService> {
    private final ApiModule module;
    /**
     * Holds the binding for Top10ListServiceImpl.
     */
    private Binding<Top10ListServiceImpl> top10ListService;

    public ProvideTop10SubcategoriesProvidesAdapter(ApiModule module) {
      // The method string provideTop10Subcategories only labels the binding; injection still
      // matches on the Top10ListService key.
      super("com.SelraTia.deals.data.api.server.service.top10.Top10ListService", false, "com.SelraTia.deals.data.api.ApiModule", "provideTop10Subcategories");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl from the top10 package.
      top10ListService = (Binding<Top10ListServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.top10.Top10ListServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(top10ListService);
    }

    @Override public Top10ListService get() {
      // Passes the resolved Impl to provideTop10Subcategories.
      return module.provideTop10Subcategories(top10ListService.get());
    }
  }

  /**
   * A {@code Binding<SaveItemService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSaveItem(com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl)}.
   */
  public static final class ProvideSaveItemProvidesAdapter extends ProvidesBinding<SaveItemService>
      implements Provider<SaveItemService> {
    private final ApiModule module;
    /**
     * Holds the binding for the save action Impl.
     */
    private Binding<SaveItemServiceImpl> saveItemService;

    public ProvideSaveItemProvidesAdapter(ApiModule module) {
      // Not cached; the key lives under user.save.action.
      super("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSaveItem");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests SaveItemServiceImpl; the save list and delete Impls are separate keys.
      saveItemService = (Binding<SaveItemServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(saveItemService);
    }

    @Override public SaveItemService get() {
      // Delegates to provideSaveItem on every request.
      return module.provideSaveItem(saveItemService.get());
    }
  }

  /**
   * A {@code Binding<SavesService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideSaves(com.SelraTia.deals.data.api.server.service.user.save.list.SavesServiceImpl)}.
   */
  public static final class ProvideSavesProvidesAdapter extends ProvidesBinding<SavesService>
      implements Provider<SavesService> {
    private final ApiModule module;
    /**
     * Holds the binding for the saved-items list Impl.
     */
    private Binding<SavesServiceImpl> savesService;

    public ProvideSavesProvidesAdapter(ApiModule module) {
      // Not a singleton; keyed under user.save.list.
      super("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", false, "com.SelraTia.deals.data.api.ApiModule", "provideSaves");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests SavesServiceImpl from user.save.list.
      savesService = (Binding<SavesServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(savesService);
    }

    @Override public SavesService get() {
      // Resolves and forwards to provideSaves.
      return module.provideSaves(savesService.get());
    }
  }

  /**
   * A {@code Binding<AutoProductDataListService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideAutoProductData(com.SelraTia.deals.data.api.server.service.list.AutoProductDataListServiceImpl)}.
   */
  public static final class ProvideAutoProductDataProvidesAdapter extends ProvidesBinding<AutoProductDataListService>
      implements Provider<AutoProductDataListService> {
    private final ApiModule module;
    /**
     * Holds the binding for the auto product data list Impl.
     */
    private Binding<AutoProductDataListServiceImpl> autoProductDataListService;

    public ProvideAutoProductDataProvidesAdapter(ApiModule module) {
      // Not cached; the method name provideAutoProductData omits the List part of the interface
      // name.
      super("com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService", false, "com.SelraTia.deals.data.api.ApiModule", "provideAutoProductData");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests AutoProductDataListServiceImpl from the list package.
      autoProductDataListService = (Binding<AutoProductDataListServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.list.AutoProductDataListServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(autoProductDataListService);
    }

    @Override public AutoProductDataListService get() {
      // Delegates to provideAutoProductData.
      return module.provideAutoProductData(autoProductDataListService.get());
    }
  }

  /**
   * A {@code Binding<ProductDataService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideProductData(com.SelraTia.deals.data.api.server.service.data.ProductDataServiceImpl)}.
   */
  public static final class ProvideProductDataProvidesAdapter extends ProvidesBinding<ProductDataService>
      implements Provider<ProductDataService> {
    private final ApiModule module;
    /**
     * Holds the binding for ProductDataServiceImpl.
     */
    private Binding<ProductDataServiceImpl> productDataService;

    public ProvideProductDataProvidesAdapter(ApiModule module) {
      // Not a singleton; this is the data-package key, distinct from FilterProductDataService.
      super("com.SelraTia.deals.data.api.server.service.data.ProductDataService", false, "com.SelraTia.deals.data.api.ApiModule", "provideProductData");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ProductDataServiceImpl from the data package.
      productDataService = (Binding<ProductDataServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.data.ProductDataServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productDataService);
    }

    @Override public ProductDataService get() {
      // Each call forwards the resolved Impl to provideProductData.
      return module.provideProductData(productDataService.get());
    }
  }

  /**
   * A {@code Binding<DealsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDeals(com.SelraTia.deals.data.api.server.service.deals.listpage.DealsServiceImpl)}.
   */
  public static final class ProvideDealsProvidesAdapter extends ProvidesBinding<DealsService>
      implements Provider<DealsService> {
    private final ApiModule module;
    /**
     * Holds the binding for the listpage DealsServiceImpl.
     */
    private Binding<DealsServiceImpl> dealsService;

    public ProvideDealsProvidesAdapter(ApiModule module) {
      // Not cached; the listpage key keeps it apart from DealsListService.
      super("com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDeals");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DealsServiceImpl from deals.listpage.
      dealsService = (Binding<DealsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.listpage.DealsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dealsService);
    }

    @Override public DealsService get() {
      // Delegates to provideDeals.
      return module.provideDeals(dealsService.get());
    }
  }

  /**
   * A {@code Binding<DeleteSavedItemService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDeleteSavedItem(com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl)}.
   */
  public static final class ProvideDeleteSavedItemProvidesAdapter extends ProvidesBinding<DeleteSavedItemService>
      implements Provider<DeleteSavedItemService> {
    private final ApiModule module;
    /**
     * Holds the binding for the delete-saved-item Impl.
     */
    private Binding<DeleteSavedItemServiceImpl> deleteSavedItemService;

    public ProvideDeleteSavedItemProvidesAdapter(ApiModule module) {
      // Not a singleton; keyed under user.save.delete.
      super("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDeleteSavedItem");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DeleteSavedItemServiceImpl.
      deleteSavedItemService = (Binding<DeleteSavedItemServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deleteSavedItemService);
    }

    @Override public DeleteSavedItemService get() {
      // Passes the resolved Impl to provideDeleteSavedItem.
      return module.provideDeleteSavedItem(deleteSavedItemService.get());
    }
  }

  /**
   * A {@code Binding<GoogleService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideGoogleService(com.SelraTia.deals.data.api.server.auth.google.GoogleServiceImpl)}.
   */
  public static final class ProvideGoogleServiceProvidesAdapter extends ProvidesBinding<GoogleService>
      implements Provider<GoogleService> {
    private final ApiModule module;
    /**
     * Holds the binding for the Google auth Impl.
     */
    private Binding<GoogleServiceImpl> googleService;

    public ProvideGoogleServiceProvidesAdapter(ApiModule module) {
      // Not cached, like the Facebook binding.
      super("com.SelraTia.deals.data.api.server.auth.google.GoogleService", false, "com.SelraTia.deals.data.api.ApiModule", "provideGoogleService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests GoogleServiceImpl from auth.google.
      googleService = (Binding<GoogleServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.google.GoogleServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googleService);
    }

    @Override public GoogleService get() {
      // Delegates to provideGoogleService per request.
      return module.provideGoogleService(googleService.get());
    }
  }

  /**
   * A {@code Binding<NonComparableService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideNonComparable(com.SelraTia.deals.data.api.server.service.non.NonComparableServiceImpl)}.
   */
  public static final class ProvideNonComparableProvidesAdapter extends ProvidesBinding<NonComparableService>
      implements Provider<NonComparableService> {
    private final ApiModule module;
    /**
     * Holds the binding for NonComparableServiceImpl.
     */
    private Binding<NonComparableServiceImpl> nonComparableService;

    public ProvideNonComparableProvidesAdapter(ApiModule module) {
      // Not a singleton; keyed under the non package.
      super("com.SelraTia.deals.data.api.server.service.non.NonComparableService", false, "com.SelraTia.deals.data.api.ApiModule", "provideNonComparable");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Impl by its fully qualified name; the cast depends on that string.
      nonComparableService = (Binding<NonComparableServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.non.NonComparableServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(nonComparableService);
    }

    @Override public NonComparableService get() {
      // Forwards the resolved Impl to provideNonComparable.
      return module.provideNonComparable(nonComparableService.get());
    }
  }

  /**
   * A {@code Binding<DealsVoteService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideDealsVote(com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteServiceImpl)}.
   */
  public static final class ProvideDealsVoteProvidesAdapter extends ProvidesBinding<DealsVoteService>
      implements Provider<DealsVoteService> {
    private final ApiModule module;
    /**
     * Holds the binding for the deal voting Impl.
     */
    private Binding<DealsVoteServiceImpl> dealsVoteService;

    public ProvideDealsVoteProvidesAdapter(ApiModule module) {
      // Not cached; each DealsVoteService lookup calls the module.
      super("com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService", false, "com.SelraTia.deals.data.api.ApiModule", "provideDealsVote");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DealsVoteServiceImpl from deals.vote.
      dealsVoteService = (Binding<DealsVoteServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dealsVoteService);
    }

    @Override public DealsVoteService get() {
      // Delegates to provideDealsVote.
      return module.provideDealsVote(dealsVoteService.get());
    }
  }

  /**
   * A {@code Binding<PushService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#providePushService(PushServiceImpl)}.
   */
  public static final class ProvidePushServiceProvidesAdapter extends ProvidesBinding<PushService>
      implements Provider<PushService> {
    private final ApiModule module;
    /**
     * Holds the binding for PushServiceImpl.
     */
    private Binding<PushServiceImpl> pushService;

    public ProvidePushServiceProvidesAdapter(ApiModule module) {
      // Not a singleton; keyed under the push package.
      super("com.SelraTia.deals.data.api.server.service.push.PushService", false, "com.SelraTia.deals.data.api.ApiModule", "providePushService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests PushServiceImpl.
      pushService = (Binding<PushServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.push.PushServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pushService);
    }

    @Override public PushService get() {
      // Each call hands the resolved Impl to providePushService.
      return module.providePushService(pushService.get());
    }
  }

  /**
   * A {@code Binding<BookInfoService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBookInfo(com.SelraTia.deals.data.api.server.service.books.info.BookInfoServiceImpl)}.
   */
  public static final class ProvideBookInfoProvidesAdapter extends ProvidesBinding<BookInfoService>
      implements Provider<BookInfoService> {
    private final ApiModule module;
    /**
     * Holds the binding for BookInfoServiceImpl.
     */
    private Binding<BookInfoServiceImpl> bookInfoService;

    public ProvideBookInfoProvidesAdapter(ApiModule module) {
      // Not cached; shares the books.info package with BookDetailsService.
      super("com.SelraTia.deals.data.api.server.service.books.info.BookInfoService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBookInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests BookInfoServiceImpl, not BookDetailsServiceImpl.
      bookInfoService = (Binding<BookInfoServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.info.BookInfoServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bookInfoService);
    }

    @Override public BookInfoService get() {
      // Delegates to provideBookInfo.
      return module.provideBookInfo(bookInfoService.get());
    }
  }

  /**
   * A {@code Binding<BookPriceService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBookPrice(com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl)}.
   */
  public static final class ProvideBookPriceProvidesAdapter extends ProvidesBinding<BookPriceService>
      implements Provider<BookPriceService> {
    private final ApiModule module;
    /**
     * Holds the binding for the book price Impl.
     */
    private Binding<BookPriceServiceImpl> bookPriceService;

    public ProvideBookPriceProvidesAdapter(ApiModule module) {
      // Not a singleton, unlike the product price table bindings near the top.
      super("com.SelraTia.deals.data.api.server.service.books.price.BookPriceService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBookPrice");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests BookPriceServiceImpl from books.price.
      bookPriceService = (Binding<BookPriceServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bookPriceService);
    }

    @Override public BookPriceService get() {
      // Forwards the resolved Impl to provideBookPrice.
      return module.provideBookPrice(bookPriceService.get());
    }
  }

  /**
   * A {@code Binding<BookAlternativesService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBookAlternatives(com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesServiceImpl)}.
   */
  public static final class ProvideBookAlternativesProvidesAdapter extends ProvidesBinding<BookAlternativesService>
      implements Provider<BookAlternativesService> {
    private final ApiModule module;
    /**
     * Holds the binding for the book alternatives Impl.
     */
    private Binding<BookAlternativesServiceImpl> bookAlternativesService;

    public ProvideBookAlternativesProvidesAdapter(ApiModule module) {
      // Not cached; the third alternatives key alongside the review and deal ones.
      super("com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBookAlternatives");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests BookAlternativesServiceImpl from books.alternatives.
      bookAlternativesService = (Binding<BookAlternativesServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bookAlternativesService);
    }

    @Override public BookAlternativesService get() {
      // Delegates to provideBookAlternatives.
      return module.provideBookAlternatives(bookAlternativesService.get());
    }
  }

  /**
   * A {@code Binding<BooksListService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBooksList(com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl)}.
   */
  public static final class ProvideBooksListProvidesAdapter extends ProvidesBinding<BooksListService>
      implements Provider<BooksListService> {
    private final ApiModule module;
    /**
     * Holds the binding for BooksListServiceImpl.
     */
    private Binding<BooksListServiceImpl> booksListService;

    public ProvideBooksListProvidesAdapter(ApiModule module) {
      // Not a singleton; books.list mirrors the deals.list key above.
      super("com.SelraTia.deals.data.api.server.service.books.list.BooksListService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBooksList");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the list Impl, distinct from the listpage BooksServiceImpl.
      booksListService = (Binding<BooksListServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(booksListService);
    }

    @Override public BooksListService get() {
      // Passes the resolved Impl to provideBooksList.
      return module.provideBooksList(booksListService.get());
    }
  }

  /**
   * A {@code Binding<BooksService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBooks(com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl)}.
   */
  public static final class ProvideBooksProvidesAdapter extends ProvidesBinding<BooksService>
      implements Provider<BooksService> {
    private final ApiModule module;
    /**
     * Holds the binding for the listpage BooksServiceImpl.
     */
    private Binding<BooksServiceImpl> booksService;

    public ProvideBooksProvidesAdapter(ApiModule module) {
      // Not cached; books.listpage keeps this key apart from BooksListService.
      super("com.SelraTia.deals.data.api.server.service.books.listpage.BooksService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBooks");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests BooksServiceImpl from books.listpage.
      booksService = (Binding<BooksServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(booksService);
    }

    @Override public BooksService get() {
      // Delegates to provideBooks.
      return module.provideBooks(booksService.get());
    }
  }

  /**
   * A {@code Binding<BookDetailsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideBookDetails(com.SelraTia.deals.data.api.server.service.books.info.BookDetailsServiceImpl)}.
   */
  public static final class ProvideBookDetailsProvidesAdapter extends ProvidesBinding<BookDetailsService>
      implements Provider<BookDetailsService> {
    private final ApiModule module;
    /**
     * Holds the binding for BookDetailsServiceImpl.
     */
    private Binding<BookDetailsServiceImpl> bookDetailsService;

    public ProvideBookDetailsProvidesAdapter(ApiModule module) {
      // Not a singleton; the second books.info key.
      super("com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideBookDetails");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests BookDetailsServiceImpl.
      bookDetailsService = (Binding<BookDetailsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.info.BookDetailsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bookDetailsService);
    }

    @Override public BookDetailsService get() {
      // Forwards the resolved Impl to provideBookDetails.
      return module.provideBookDetails(bookDetailsService.get());
    }
  }

  /**
   * A {@code Binding<TrackAppService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#trackInstall(TrackAppServiceImpl)}.
   */
  public static final class TrackInstallProvidesAdapter extends ProvidesBinding<TrackAppService>
      implements Provider<TrackAppService> {
    private final ApiModule module;
    /**
     * Holds the binding for TrackAppServiceImpl, even though the adapter is named for install
     * tracking.
     */
    private Binding<TrackAppServiceImpl> trackAppService;

    public TrackInstallProvidesAdapter(ApiModule module) {
      // The key is TrackAppService; the method string trackInstall is only the provider's name.
      super("com.SelraTia.deals.data.api.server.service.track.TrackAppService", false, "com.SelraTia.deals.data.api.ApiModule", "trackInstall");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests TrackAppServiceImpl from the track package.
      trackAppService = (Binding<TrackAppServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.track.TrackAppServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackAppService);
    }

    @Override public TrackAppService get() {
      // Calls trackInstall with the resolved Impl; whatever it returns is bound as
      // TrackAppService.
      return module.trackInstall(trackAppService.get());
    }
  }

  /**
   * A {@code Binding<TrackInstallSource>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#trackSource(TrackInstallSourceImpl)}.
   */
  public static final class TrackSourceProvidesAdapter extends ProvidesBinding<TrackInstallSource>
      implements Provider<TrackInstallSource> {
    private final ApiModule module;
    /**
     * Named trackInstallSourceService, but typed to the TrackInstallSourceImpl binding.
     */
    private Binding<TrackInstallSourceImpl> trackInstallSourceService;

    public TrackSourceProvidesAdapter(ApiModule module) {
      // Not cached; the key is the TrackInstallSource interface.
      super("com.SelraTia.deals.data.api.server.service.track.TrackInstallSource", false, "com.SelraTia.deals.data.api.ApiModule", "trackSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests TrackInstallSourceImpl, separate from the TrackAppServiceImpl key above.
      trackInstallSourceService = (Binding<TrackInstallSourceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.track.TrackInstallSourceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackInstallSourceService);
    }

    @Override public TrackInstallSource get() {
      // Delegates to trackSource with the resolved Impl.
      return module.trackSource(trackInstallSourceService.get());
    }
  }

  /**
   * A {@code Binding<TmsStatusService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideTmsService(TmsStatusServiceImpl)}.
   */
  public static final class ProvideTmsServiceProvidesAdapter extends ProvidesBinding<TmsStatusService>
      implements Provider<TmsStatusService> {
    private final ApiModule module;
    /**
     * Holds the binding for TmsStatusServiceImpl.
     */
    private Binding<TmsStatusServiceImpl> tmsStatusService;

    public ProvideTmsServiceProvidesAdapter(ApiModule module) {
      // Not a singleton; keyed under the tms package.
      super("com.SelraTia.deals.data.api.server.service.tms.TmsStatusService", false, "com.SelraTia.deals.data.api.ApiModule", "provideTmsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests TmsStatusServiceImpl.
      tmsStatusService = (Binding<TmsStatusServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.tms.TmsStatusServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tmsStatusService);
    }

    @Override public TmsStatusService get() {
      // Forwards the resolved Impl to provideTmsService.
      return module.provideTmsService(tmsStatusService.get());
    }
  }

  /**
   * A {@code Binding<AccessibilityConfFileService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideAccessibilityConfFileService(AccessibilityConfFileServiceImpl)}.
   */
  public static final class ProvideAccessibilityConfFileServiceProvidesAdapter extends ProvidesBinding<AccessibilityConfFileService>
      implements Provider<AccessibilityConfFileService> {
    private final ApiModule module;
    /**
     * Holds the binding for the accessibility configuration file Impl.
     */
    private Binding<AccessibilityConfFileServiceImpl> accessibilityConfFileService;

    public ProvideAccessibilityConfFileServiceProvidesAdapter(ApiModule module) {
      // Not cached; the first of three accessibility-package keys.
      super("com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileService", false, "com.SelraTia.deals.data.api.ApiModule", "provideAccessibilityConfFileService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests AccessibilityConfFileServiceImpl.
      accessibilityConfFileService = (Binding<AccessibilityConfFileServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(accessibilityConfFileService);
    }

    @Override public AccessibilityConfFileService get() {
      // Delegates to provideAccessibilityConfFileService.
      return module.provideAccessibilityConfFileService(accessibilityConfFileService.get());
    }
  }

  /**
   * A {@code Binding<FindLessPriceService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideFindLessService(FindLessPriceServiceImpl)}.
   */
  public static final class ProvideFindLessServiceProvidesAdapter extends ProvidesBinding<FindLessPriceService>
      implements Provider<FindLessPriceService> {
    private final ApiModule module;
    /**
     * Holds the binding for FindLessPriceServiceImpl.
     */
    private Binding<FindLessPriceServiceImpl> findLessPriceService;

    public ProvideFindLessServiceProvidesAdapter(ApiModule module) {
      // Not a singleton; the key keeps Price in its name, unlike the adapter and method.
      super("com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceService", false, "com.SelraTia.deals.data.api.ApiModule", "provideFindLessService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests FindLessPriceServiceImpl from the accessibility package.
      findLessPriceService = (Binding<FindLessPriceServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(findLessPriceService);
    }

    @Override public FindLessPriceService get() {
      // Passes the resolved Impl to provideFindLessService.
      return module.provideFindLessService(findLessPriceService.get());
    }
  }

  /**
   * A {@code Binding<FindMoreDealsService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideFindMoreDealsService(FindMoreDealsServiceImpl)}.
   */
  public static final class ProvideFindMoreDealsServiceProvidesAdapter extends ProvidesBinding<FindMoreDealsService>
      implements Provider<FindMoreDealsService> {
    private final ApiModule module;
    /**
     * Holds the binding for FindMoreDealsServiceImpl.
     */
    private Binding<FindMoreDealsServiceImpl> findMoreDealsService;

    public ProvideFindMoreDealsServiceProvidesAdapter(ApiModule module) {
      // Not cached; also under the accessibility package.
      super("com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsService", false, "com.SelraTia.deals.data.api.ApiModule", "provideFindMoreDealsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests FindMoreDealsServiceImpl.
      findMoreDealsService = (Binding<FindMoreDealsServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(findMoreDealsService);
    }

    @Override public FindMoreDealsService get() {
      // Delegates to provideFindMoreDealsService.
      return module.provideFindMoreDealsService(findMoreDealsService.get());
    }
  }

  /**
   * A {@code Binding<ProductFeedService>} which implements
   * {@link com.SelraTia.deals.data.api.ApiModule#provideProductFeedService(ProductFeedServiceImpl)}.
   */
  public static final class ProvideProductFeedServiceProvidesAdapter extends ProvidesBinding<ProductFeedService>
      implements Provider<ProductFeedService> {
    private final ApiModule module;
    /**
     * Holds the binding for ProductFeedServiceImpl.
     */
    private Binding<ProductFeedServiceImpl> productFeedService;

    public ProvideProductFeedServiceProvidesAdapter(ApiModule module) {
      // Not a singleton; the last key registered in getBindings.
      super("com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService", false, "com.SelraTia.deals.data.api.ApiModule", "provideProductFeedService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ProductFeedServiceImpl from the productfeed package.
      productFeedService = (Binding<ProductFeedServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedServiceImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productFeedService);
    }

    @Override public ProductFeedService get() {
      // Each call resolves the Impl and returns what provideProductFeedService gives back.
      return module.provideProductFeedService(productFeedService.get());
    }
  }
}
