/*
 * Registers DataModule's 29 provider methods with the Dagger 1 object graph at runtime, using one
 * ProvidesBinding subclass per method. The constructor gives Dagger the module's entry points, its
 * included ApiModule and its flags, and getBindings then files each adapter under a string key in
 * the BindingsGroup. For an adapter with a parameter, the Linker first calls attach to resolve the
 * parameter's binding by key, getDependencies reports that binding to graph checks, and get() then
 * pulls the parameter and passes it to the matching DataModule method. The two adapters without
 * parameters skip linking and call the module directly.
 */
package com.SelraTia.deals.data;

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
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for DataModule.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Members-injection keys for the five classes in DataModule's injects list. The "members/"
   * prefix asks for field and method injection into an instance that already exists, not for a
   * provided object, so these classes can be injected through a graph built with this module.
   */
  private static final String[] INJECTS = { "members/com.SelraTia.deals.logic.SNSReceiver", "members/com.SelraTia.deals.logic.MSPPushReceiver", "members/com.SelraTia.deals.DeepLinkActivity", "members/com.SelraTia.deals.ui.base.rx.DiskCachedObservableDecorator", "members/com.SelraTia.deals.services.ConnectivitySwitchReceiver", };
  /**
   * Empty: this module asks for no static-field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Building a graph with this module also brings in ApiModule's bindings, and those can satisfy
   * dependencies this module leaves open.
   */
  private static final Class<?>[] INCLUDES = { com.SelraTia.deals.data.api.ApiModule.class, };

  public DataModule$$ModuleAdapter() {
    // The flags match the @Module annotation on DataModule. With overrides false, a key that
    // clashes with another module's key may not replace it. With complete false, dependencies this
    // module cannot satisfy alone are not an error for the module itself. With library true,
    // bindings that nothing uses are not reported.
    super(com.SelraTia.deals.data.DataModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Lets the graph create DataModule itself, as it does for a module named in another module's
   * includes. This depends on DataModule keeping a no-argument constructor. Whichever instance is
   * used is the one every adapter built in getBindings holds.
   */
  @Override public DataModule newModule() {
    return new DataModule();
  }

  /**
   * Files one adapter per provider method, each holding the same module instance and calling it
   * only from get(). A key is the fully qualified return type, prefixed by any qualifier, and it
   * must equal the key that adapter passes to its own super constructor. The group rejects a
   * second binding under an existing key, so adding or renaming a provider method needs a matching
   * entry here.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("com.SelraTia.deals.data.auth.AuthorizationService", new ProvideAuthorizationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.auth.facebook.FacebookAuthService", new ProvideFacebookAuthServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.model.Blur", new ProvideBlurProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProvider", new ProvideExpertReviewsProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProvider", new ProvideVideoReviewsProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider", new ProvideExpertVideoReviewsContentProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", new ProvidePriceTableProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider", new ProvideOfflinePriceTableProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.location.SearchLocationProvider", new ProvideSearchLocationProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", new ProvideProductInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", new ProvideCategoryStructureProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider", new ProvideAutoSuggestProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.search.recent.RecentSearchStore", new ProvideRecentSearchStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.filter.FilterProvider", new ProvideFilterProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.filter.container.FilterContainerProvider", new ProvideFilterContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", new ProvideShowAllProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", new ProvideSavesProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider", new ProvideListProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.login.google.GoogleApiClientProvider", new ProvideGoogleApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", new ProvideSubcategoryLinkProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.sort.SortLinkProvider", new ProvideSortLinkProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.dialog.DialogLinkProvider", new ProvideDialogLinkProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", new ProvideProductPhotoProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", new ProvideNavigationInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", new ProvideAnalyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", new ProvideRecentViewsProvidesAdapter(module));
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.profile.RecommForYouProvider", new ProvideRecommViewsProvidesAdapter(module));
    // This is the only qualified key. Only injection points marked @Named("GlobalBus") receive
    // this binding, and a plain Bus request does not match it.
    map.contributeProvidesBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", new ProvideOttoBusProvidesAdapter(module));
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideOttoBus()}.
   */
  public static final class ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    /**
     * The module instance handed over by getBindings; get() calls provideOttoBus on it.
     */
    private final DataModule module;

    public ProvideOttoBusProvidesAdapter(DataModule module) {
      // The arguments are the binding key, the singleton flag that mirrors @Singleton so one Bus
      // is handed out per graph, and the module class and method name, which only describe the
      // binding.
      super("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", true, "com.SelraTia.deals.data.DataModule", "provideOttoBus");
      this.module = module;
      // Marks the binding as library, matching library = true, so validation does not report it
      // when nothing injects a Bus under this name.
      setLibrary(true);
    }

    /**
     * There is no attach or getDependencies here because provideOttoBus takes no parameter, so
     * there is nothing to link before this runs.
     */
    @Override public Bus get() {
      return module.provideOttoBus();
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideRecommViews(com.SelraTia.deals.data.logic.profile.RecommForYouProviderImpl)}.
   */
  public static final class ProvideRecommViewsProvidesAdapter extends ProvidesBinding<RecommForYouProvider>
      implements Provider<RecommForYouProvider> {
    private final DataModule module;
    /**
     * Set by attach and null until the linker has run, so calling get() before linking would throw
     * a NullPointerException.
     */
    private Binding<RecommForYouProviderImpl> recommForYouProvider;

    public ProvideRecommViewsProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.profile.RecommForYouProvider", true, "com.SelraTia.deals.data.DataModule", "provideRecommViews");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the unqualified RecommForYouProviderImpl key, passing DataModule.class as the
      // requester so that a failure names this module. This module binds no Impl key, so the
      // linker must resolve it elsewhere in the graph. The cast is unchecked because
      // requestBinding returns a wildcard binding.
      recommForYouProvider = (Binding<RecommForYouProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecommForYouProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // Reports the one parameter binding as a provision dependency. injectMembersBindings is left
      // untouched because this binding injects no members of its own.
      getBindings.add(recommForYouProvider);
    }

    @Override public RecommForYouProvider get() {
      // Gets the Impl from its binding and returns it typed as RecommForYouProvider. Because of
      // the singleton flag, the linker runs this once per graph and reuses the result after that.
      return module.provideRecommViews(recommForYouProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideRecentViews(com.SelraTia.deals.data.logic.profile.RecentViewsProviderImpl)}.
   */
  public static final class ProvideRecentViewsProvidesAdapter extends ProvidesBinding<RecentViewsProvider>
      implements Provider<RecentViewsProvider> {
    private final DataModule module;
    /**
     * Binding for the RecentViewsProviderImpl parameter of provideRecentViews; attach sets it
     * once.
     */
    private Binding<RecentViewsProviderImpl> recentViewsProvider;

    public ProvideRecentViewsProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", true, "com.SelraTia.deals.data.DataModule", "provideRecentViews");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key string must equal the Impl's fully qualified class name, or the linker reports the
      // dependency as unresolved.
      recentViewsProvider = (Binding<RecentViewsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(recentViewsProvider);
    }

    @Override public RecentViewsProvider get() {
      // Passes the resolved RecentViewsProviderImpl straight to provideRecentViews, which hands
      // back the same object under the RecentViewsProvider type.
      return module.provideRecentViews(recentViewsProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideAnalytics(com.SelraTia.deals.data.logic.analytics.AnalyticsProviderImpl)}.
   */
  public static final class ProvideAnalyticsProvidesAdapter extends ProvidesBinding<AnalyticsProvider>
      implements Provider<AnalyticsProvider> {
    private final DataModule module;
    private Binding<AnalyticsProviderImpl> analyticsProvider;

    public ProvideAnalyticsProvidesAdapter(DataModule module) {
      // The key is the interface AnalyticsProvider, not the Impl, so classes that inject
      // AnalyticsProvider are routed to this adapter.
      super("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", true, "com.SelraTia.deals.data.DataModule", "provideAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linking resolves AnalyticsProviderImpl here. If no binding for it can be found, the
      // failure appears at link time, not on first use.
      analyticsProvider = (Binding<AnalyticsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsProvider);
    }

    @Override public AnalyticsProvider get() {
      // Only callable after attach has filled analyticsProvider.
      return module.provideAnalytics(analyticsProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideNavigationInfo(com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl)}.
   */
  public static final class ProvideNavigationInfoProvidesAdapter extends ProvidesBinding<NavigationInfoProvider>
      implements Provider<NavigationInfoProvider> {
    private final DataModule module;
    private Binding<NavigationInfoProviderImpl> navigationInfoProvider;

    public ProvideNavigationInfoProvidesAdapter(DataModule module) {
      // Names provideNavigationInfo as the module method, and get() below must call that same
      // method.
      super("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", true, "com.SelraTia.deals.data.DataModule", "provideNavigationInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      navigationInfoProvider = (Binding<NavigationInfoProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // Lets graph validation see NavigationInfoProviderImpl as a dependency of this binding.
      // Leaving it out would hide that edge from the graph's checks.
      getBindings.add(navigationInfoProvider);
    }

    @Override public NavigationInfoProvider get() {
      return module.provideNavigationInfo(navigationInfoProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideProductPhoto(com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl)}.
   */
  public static final class ProvideProductPhotoProvidesAdapter extends ProvidesBinding<ProductPhotoProvider>
      implements Provider<ProductPhotoProvider> {
    private final DataModule module;
    /**
     * Holds the binding for ProductPhotoProviderImpl, the only input provideProductPhoto needs.
     */
    private Binding<ProductPhotoProviderImpl> productPhotoProvider;

    public ProvideProductPhotoProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", true, "com.SelraTia.deals.data.DataModule", "provideProductPhoto");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      productPhotoProvider = (Binding<ProductPhotoProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productPhotoProvider);
    }

    @Override public ProductPhotoProvider get() {
      // Each call resolves the Impl through its binding first, so any dependencies of
      // ProductPhotoProviderImpl are built before the module method runs.
      return module.provideProductPhoto(productPhotoProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideDialogLink(com.SelraTia.deals.data.logic.dialog.DialogLinkProviderImpl)}.
   */
  public static final class ProvideDialogLinkProvidesAdapter extends ProvidesBinding<DialogLinkProvider>
      implements Provider<DialogLinkProvider> {
    private final DataModule module;
    private Binding<DialogLinkProviderImpl> dialogLinkProvider;

    public ProvideDialogLinkProvidesAdapter(DataModule module) {
      // Registers under DialogLinkProvider, which is the key getBindings uses for this adapter.
      super("com.SelraTia.deals.data.logic.dialog.DialogLinkProvider", true, "com.SelraTia.deals.data.DataModule", "provideDialogLink");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The ClassLoader of this adapter is passed so the linker can load DialogLinkProviderImpl
      // when it resolves the key.
      dialogLinkProvider = (Binding<DialogLinkProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.dialog.DialogLinkProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dialogLinkProvider);
    }

    @Override public DialogLinkProvider get() {
      // Hands back the Impl instance as a DialogLinkProvider.
      return module.provideDialogLink(dialogLinkProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideSortLink(com.SelraTia.deals.data.logic.sort.SortLinkProviderImpl)}.
   */
  public static final class ProvideSortLinkProvidesAdapter extends ProvidesBinding<SortLinkProvider>
      implements Provider<SortLinkProvider> {
    private final DataModule module;
    /**
     * Linked parameter binding for provideSortLink.
     */
    private Binding<SortLinkProviderImpl> sortLinkProvider;

    public ProvideSortLinkProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.sort.SortLinkProvider", true, "com.SelraTia.deals.data.DataModule", "provideSortLink");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested during attach. The linker calls attach before any get(), and that order keeps
      // sortLinkProvider non-null here.
      sortLinkProvider = (Binding<SortLinkProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.sort.SortLinkProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sortLinkProvider);
    }

    @Override public SortLinkProvider get() {
      // Returns the SortLinkProviderImpl under the SortLinkProvider key.
      return module.provideSortLink(sortLinkProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideSubcategoryLink(com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProviderImpl)}.
   */
  public static final class ProvideSubcategoryLinkProvidesAdapter extends ProvidesBinding<SubcategoryLinkProvider>
      implements Provider<SubcategoryLinkProvider> {
    private final DataModule module;
    private Binding<SubcategoryLinkProviderImpl> subcategoryLinkProvider;

    public ProvideSubcategoryLinkProvidesAdapter(DataModule module) {
      // Key, singleton flag, module class and method name for provideSubcategoryLink. The method
      // name must stay in step with the call in get().
      super("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", true, "com.SelraTia.deals.data.DataModule", "provideSubcategoryLink");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves SubcategoryLinkProviderImpl by its class-name key.
      subcategoryLinkProvider = (Binding<SubcategoryLinkProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(subcategoryLinkProvider);
    }

    @Override public SubcategoryLinkProvider get() {
      // Produces the SubcategoryLinkProvider from the linked Impl.
      return module.provideSubcategoryLink(subcategoryLinkProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideSharedPreferences(com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl)}.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferencesProvider>
      implements Provider<SharedPreferencesProvider> {
    private final DataModule module;
    /**
     * Binding for the SharedPreferencesProviderImpl argument; it stays null until attach.
     */
    private Binding<SharedPreferencesProviderImpl> sharedPreferencesProvider;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", true, "com.SelraTia.deals.data.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links SharedPreferencesProviderImpl, so every SharedPreferencesProvider request in the
      // graph traces back to that class.
      sharedPreferencesProvider = (Binding<SharedPreferencesProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesProvider);
    }

    @Override public SharedPreferencesProvider get() {
      // Because the singleton flag is set, the same instance is returned to every
      // SharedPreferencesProvider injection point in one graph.
      return module.provideSharedPreferences(sharedPreferencesProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideGoogleApiClient(com.SelraTia.deals.data.logic.login.google.GoogleApiClientProviderImpl)}.
   */
  public static final class ProvideGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClientProvider>
      implements Provider<GoogleApiClientProvider> {
    private final DataModule module;
    /**
     * Parameter binding for provideGoogleApiClient.
     */
    private Binding<GoogleApiClientProviderImpl> googleApiClientProvider;

    public ProvideGoogleApiClientProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.login.google.GoogleApiClientProvider", true, "com.SelraTia.deals.data.DataModule", "provideGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the GoogleApiClientProviderImpl key. A failure to find it is reported against
      // DataModule.
      googleApiClientProvider = (Binding<GoogleApiClientProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.login.google.GoogleApiClientProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googleApiClientProvider);
    }

    @Override public GoogleApiClientProvider get() {
      // Returns the Impl typed as GoogleApiClientProvider.
      return module.provideGoogleApiClient(googleApiClientProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideList(com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl)}.
   */
  public static final class ProvideListProvidesAdapter extends ProvidesBinding<NavigationListProvider>
      implements Provider<NavigationListProvider> {
    private final DataModule module;
    private Binding<NavigationListProviderImpl> navigationListProvider;

    /**
     * The adapter is named after the module method provideList, but it binds
     * NavigationListProvider.
     */
    public ProvideListProvidesAdapter(DataModule module) {
      // The method-name string must read "provideList" to match the DataModule method called in
      // get().
      super("com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider", true, "com.SelraTia.deals.data.DataModule", "provideList");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links NavigationListProviderImpl, the parameter of provideList.
      navigationListProvider = (Binding<NavigationListProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(navigationListProvider);
    }

    @Override public NavigationListProvider get() {
      // Calls provideList with the linked Impl.
      return module.provideList(navigationListProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideSaves(com.SelraTia.deals.data.logic.user.saves.SavesProviderImpl)}.
   */
  public static final class ProvideSavesProvidesAdapter extends ProvidesBinding<SavesProvider>
      implements Provider<SavesProvider> {
    private final DataModule module;
    /**
     * Binding for the SavesProviderImpl parameter; attach sets it.
     */
    private Binding<SavesProviderImpl> savesProvider;

    public ProvideSavesProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.user.saves.SavesProvider", true, "com.SelraTia.deals.data.DataModule", "provideSaves");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves SavesProviderImpl for provideSaves.
      savesProvider = (Binding<SavesProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(savesProvider);
    }

    @Override public SavesProvider get() {
      // Returns the SavesProvider built from the linked Impl.
      return module.provideSaves(savesProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideShowAllProvider(com.SelraTia.deals.data.logic.filter.show.ShowAllProviderImpl)}.
   */
  public static final class ProvideShowAllProviderProvidesAdapter extends ProvidesBinding<ShowAllProvider>
      implements Provider<ShowAllProvider> {
    private final DataModule module;
    private Binding<ShowAllProviderImpl> showAllProvider;

    public ProvideShowAllProviderProvidesAdapter(DataModule module) {
      // This is the only adapter whose bound interface name ends in Provider, so the module method
      // here is provideShowAllProvider.
      super("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", true, "com.SelraTia.deals.data.DataModule", "provideShowAllProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links ShowAllProviderImpl.
      showAllProvider = (Binding<ShowAllProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(showAllProvider);
    }

    @Override public ShowAllProvider get() {
      // Passes the linked Impl to provideShowAllProvider.
      return module.provideShowAllProvider(showAllProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideFilterContainer(com.SelraTia.deals.data.logic.filter.container.FilterContainerProviderImpl)}.
   */
  public static final class ProvideFilterContainerProvidesAdapter extends ProvidesBinding<FilterContainerProvider>
      implements Provider<FilterContainerProvider> {
    private final DataModule module;
    /**
     * The field is called filterProvider but holds the FilterContainerProviderImpl binding. The
     * field of the same name in the FilterProvider adapter below holds a different binding.
     */
    private Binding<FilterContainerProviderImpl> filterProvider;

    public ProvideFilterContainerProvidesAdapter(DataModule module) {
      // The key is FilterContainerProvider, which is separate from the FilterProvider key, so the
      // two filter bindings coexist.
      super("com.SelraTia.deals.data.logic.filter.container.FilterContainerProvider", true, "com.SelraTia.deals.data.DataModule", "provideFilterContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves FilterContainerProviderImpl.
      filterProvider = (Binding<FilterContainerProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.container.FilterContainerProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(filterProvider);
    }

    @Override public FilterContainerProvider get() {
      // Returns the container Impl typed as FilterContainerProvider.
      return module.provideFilterContainer(filterProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideFilter(com.SelraTia.deals.data.logic.filter.FilterProviderImpl)}.
   */
  public static final class ProvideFilterProvidesAdapter extends ProvidesBinding<FilterProvider>
      implements Provider<FilterProvider> {
    private final DataModule module;
    /**
     * Binding for FilterProviderImpl, the parameter of provideFilter.
     */
    private Binding<FilterProviderImpl> filterProvider;

    public ProvideFilterProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.filter.FilterProvider", true, "com.SelraTia.deals.data.DataModule", "provideFilter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links FilterProviderImpl, which is a different key from the container Impl linked above.
      filterProvider = (Binding<FilterProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.FilterProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(filterProvider);
    }

    @Override public FilterProvider get() {
      // Returns the FilterProviderImpl as a FilterProvider.
      return module.provideFilter(filterProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideRecentSearchStore(com.SelraTia.deals.data.logic.search.recent.RecentSearchStoreImpl)}.
   */
  public static final class ProvideRecentSearchStoreProvidesAdapter extends ProvidesBinding<RecentSearchStore>
      implements Provider<RecentSearchStore> {
    private final DataModule module;
    /**
     * Binding for the RecentSearchStoreImpl argument.
     */
    private Binding<RecentSearchStoreImpl> recentSearchStore;

    public ProvideRecentSearchStoreProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.search.recent.RecentSearchStore", true, "com.SelraTia.deals.data.DataModule", "provideRecentSearchStore");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves RecentSearchStoreImpl by key at link time.
      recentSearchStore = (Binding<RecentSearchStoreImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.search.recent.RecentSearchStoreImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(recentSearchStore);
    }

    @Override public RecentSearchStore get() {
      // With the singleton flag, every RecentSearchStore request in the graph gets this one
      // object.
      return module.provideRecentSearchStore(recentSearchStore.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideAutoSuggest(com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProviderImpl)}.
   */
  public static final class ProvideAutoSuggestProvidesAdapter extends ProvidesBinding<AutoSuggestProvider>
      implements Provider<AutoSuggestProvider> {
    private final DataModule module;
    /**
     * Linked parameter for provideAutoSuggest.
     */
    private Binding<AutoSuggestProviderImpl> autoSuggestProvider;

    public ProvideAutoSuggestProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider", true, "com.SelraTia.deals.data.DataModule", "provideAutoSuggest");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves AutoSuggestProviderImpl.
      autoSuggestProvider = (Binding<AutoSuggestProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(autoSuggestProvider);
    }

    @Override public AutoSuggestProvider get() {
      // Returns the Impl as an AutoSuggestProvider.
      return module.provideAutoSuggest(autoSuggestProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideCategoryStructure(com.SelraTia.deals.data.logic.categories.CategoryStructureProviderImpl)}.
   */
  public static final class ProvideCategoryStructureProvidesAdapter extends ProvidesBinding<CategoryStructureProvider>
      implements Provider<CategoryStructureProvider> {
    private final DataModule module;
    /**
     * Binding for the CategoryStructureProviderImpl argument.
     */
    private Binding<CategoryStructureProviderImpl> categoryStructureProvider;

    public ProvideCategoryStructureProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", true, "com.SelraTia.deals.data.DataModule", "provideCategoryStructure");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links CategoryStructureProviderImpl for provideCategoryStructure.
      categoryStructureProvider = (Binding<CategoryStructureProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(categoryStructureProvider);
    }

    @Override public CategoryStructureProvider get() {
      // Hands back the linked Impl typed as CategoryStructureProvider.
      return module.provideCategoryStructure(categoryStructureProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideProductInfo(com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl)}.
   */
  public static final class ProvideProductInfoProvidesAdapter extends ProvidesBinding<ProductInfoProvider>
      implements Provider<ProductInfoProvider> {
    private final DataModule module;
    private Binding<ProductInfoProviderImpl> productInfoProvider;

    public ProvideProductInfoProvidesAdapter(DataModule module) {
      // ProductInfoProvider has its own key, even though it shares the price.table package with
      // the two price-table bindings below.
      super("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", true, "com.SelraTia.deals.data.DataModule", "provideProductInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves ProductInfoProviderImpl.
      productInfoProvider = (Binding<ProductInfoProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productInfoProvider);
    }

    @Override public ProductInfoProvider get() {
      // Returns the ProductInfoProvider built from the Impl.
      return module.provideProductInfo(productInfoProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideSearchLocation(com.SelraTia.deals.data.logic.location.SearchLocationProviderImpl)}.
   */
  public static final class ProvideSearchLocationProvidesAdapter extends ProvidesBinding<SearchLocationProvider>
      implements Provider<SearchLocationProvider> {
    private final DataModule module;
    /**
     * Binding for SearchLocationProviderImpl.
     */
    private Binding<SearchLocationProviderImpl> searchLocationProvider;

    public ProvideSearchLocationProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.location.SearchLocationProvider", true, "com.SelraTia.deals.data.DataModule", "provideSearchLocation");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves SearchLocationProviderImpl during linking.
      searchLocationProvider = (Binding<SearchLocationProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.location.SearchLocationProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchLocationProvider);
    }

    @Override public SearchLocationProvider get() {
      // Passes the Impl to provideSearchLocation and returns the result.
      return module.provideSearchLocation(searchLocationProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideOfflinePriceTable(com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl)}.
   */
  public static final class ProvideOfflinePriceTableProvidesAdapter extends ProvidesBinding<OfflinePriceTableProvider>
      implements Provider<OfflinePriceTableProvider> {
    private final DataModule module;
    private Binding<OfflinePriceTableProviderImpl> offlinePriceTableProvider;

    public ProvideOfflinePriceTableProvidesAdapter(DataModule module) {
      // OfflinePriceTableProvider and PriceTableProvider are two separate keys, so each gets its
      // own singleton.
      super("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider", true, "com.SelraTia.deals.data.DataModule", "provideOfflinePriceTable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links OfflinePriceTableProviderImpl.
      offlinePriceTableProvider = (Binding<OfflinePriceTableProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offlinePriceTableProvider);
    }

    @Override public OfflinePriceTableProvider get() {
      // Returns the Impl as an OfflinePriceTableProvider.
      return module.provideOfflinePriceTable(offlinePriceTableProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#providePriceTable(com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl)}.
   */
  public static final class ProvidePriceTableProvidesAdapter extends ProvidesBinding<PriceTableProvider>
      implements Provider<PriceTableProvider> {
    private final DataModule module;
    private Binding<PriceTableProviderImpl> priceTableProvider;

    public ProvidePriceTableProvidesAdapter(DataModule module) {
      // Registers providePriceTable under PriceTableProvider.
      super("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", true, "com.SelraTia.deals.data.DataModule", "providePriceTable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves PriceTableProviderImpl, which is not the same key as the offline Impl above.
      priceTableProvider = (Binding<PriceTableProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(priceTableProvider);
    }

    @Override public PriceTableProvider get() {
      // Returns the PriceTableProvider from the linked Impl.
      return module.providePriceTable(priceTableProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideExpertVideoReviewsContent(com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProviderImpl)}.
   */
  public static final class ProvideExpertVideoReviewsContentProvidesAdapter extends ProvidesBinding<ExpertVideoReviewsContentProvider>
      implements Provider<ExpertVideoReviewsContentProvider> {
    private final DataModule module;
    /**
     * Binding for the ExpertVideoReviewsContentProviderImpl argument.
     */
    private Binding<ExpertVideoReviewsContentProviderImpl> expertVideoReviewsContentProvider;

    public ProvideExpertVideoReviewsContentProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider", true, "com.SelraTia.deals.data.DataModule", "provideExpertVideoReviewsContent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves ExpertVideoReviewsContentProviderImpl.
      expertVideoReviewsContentProvider = (Binding<ExpertVideoReviewsContentProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(expertVideoReviewsContentProvider);
    }

    @Override public ExpertVideoReviewsContentProvider get() {
      // Returns the Impl typed as ExpertVideoReviewsContentProvider.
      return module.provideExpertVideoReviewsContent(expertVideoReviewsContentProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideVideoReviews(com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProviderImpl)}.
   */
  public static final class ProvideVideoReviewsProvidesAdapter extends ProvidesBinding<VideoReviewsProvider>
      implements Provider<VideoReviewsProvider> {
    private final DataModule module;
    /**
     * Binding for VideoReviewsProviderImpl.
     */
    private Binding<VideoReviewsProviderImpl> videoReviewsProvider;

    public ProvideVideoReviewsProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProvider", true, "com.SelraTia.deals.data.DataModule", "provideVideoReviews");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links VideoReviewsProviderImpl for provideVideoReviews.
      videoReviewsProvider = (Binding<VideoReviewsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(videoReviewsProvider);
    }

    @Override public VideoReviewsProvider get() {
      // Returns the VideoReviewsProvider built from the Impl.
      return module.provideVideoReviews(videoReviewsProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideExpertReviews(com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProviderImpl)}.
   */
  public static final class ProvideExpertReviewsProvidesAdapter extends ProvidesBinding<ExpertReviewsProvider>
      implements Provider<ExpertReviewsProvider> {
    private final DataModule module;
    /**
     * Binding for the ExpertReviewsProviderImpl parameter.
     */
    private Binding<ExpertReviewsProviderImpl> expertReviewsProvider;

    public ProvideExpertReviewsProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProvider", true, "com.SelraTia.deals.data.DataModule", "provideExpertReviews");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves ExpertReviewsProviderImpl.
      expertReviewsProvider = (Binding<ExpertReviewsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(expertReviewsProvider);
    }

    @Override public ExpertReviewsProvider get() {
      // Returns the Impl as an ExpertReviewsProvider.
      return module.provideExpertReviews(expertReviewsProvider.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideBlur()}.
   */
  public static final class ProvideBlurProvidesAdapter extends ProvidesBinding<Blur>
      implements Provider<Blur> {
    private final DataModule module;

    public ProvideBlurProvidesAdapter(DataModule module) {
      // The key is the concrete class Blur, because provideBlur returns Blur itself and not an
      // interface.
      super("com.SelraTia.deals.data.model.Blur", true, "com.SelraTia.deals.data.DataModule", "provideBlur");
      this.module = module;
      setLibrary(true);
    }

    /**
     * There is nothing to link, since provideBlur takes no parameters and builds its own result.
     */
    @Override public Blur get() {
      return module.provideBlur();
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideFacebookAuthService(com.SelraTia.deals.data.auth.facebook.FacebookAuthServiceImpl)}.
   */
  public static final class ProvideFacebookAuthServiceProvidesAdapter extends ProvidesBinding<FacebookAuthService>
      implements Provider<FacebookAuthService> {
    private final DataModule module;
    /**
     * Binding for FacebookAuthServiceImpl, set by attach.
     */
    private Binding<FacebookAuthServiceImpl> facebookAuthService;

    public ProvideFacebookAuthServiceProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.auth.facebook.FacebookAuthService", true, "com.SelraTia.deals.data.DataModule", "provideFacebookAuthService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves FacebookAuthServiceImpl.
      facebookAuthService = (Binding<FacebookAuthServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.auth.facebook.FacebookAuthServiceImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(facebookAuthService);
    }

    @Override public FacebookAuthService get() {
      // Returns the Impl typed as FacebookAuthService.
      return module.provideFacebookAuthService(facebookAuthService.get());
    }
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.data.DataModule#provideAuthorizationService(com.SelraTia.deals.data.auth.AuthorizationServiceImpl)}.
   */
  public static final class ProvideAuthorizationServiceProvidesAdapter extends ProvidesBinding<AuthorizationService>
      implements Provider<AuthorizationService> {
    private final DataModule module;
    /**
     * Binding for AuthorizationServiceImpl, set by attach.
     */
    private Binding<AuthorizationServiceImpl> authorizationService;

    public ProvideAuthorizationServiceProvidesAdapter(DataModule module) {
      super("com.SelraTia.deals.data.auth.AuthorizationService", true, "com.SelraTia.deals.data.DataModule", "provideAuthorizationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves AuthorizationServiceImpl by its class-name key.
      authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationServiceImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authorizationService);
    }

    @Override public AuthorizationService get() {
      // Returns the Impl typed as AuthorizationService.
      return module.provideAuthorizationService(authorizationService.get());
    }
  }
}
