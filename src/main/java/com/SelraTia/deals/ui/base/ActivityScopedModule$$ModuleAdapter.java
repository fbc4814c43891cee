/*
 * Plugs ActivityScopedModule into Dagger's runtime. It tells Dagger which classes the module's
 * graph may members-inject, and it adds one binding for each @Provides method. Dagger builds the
 * adapter, then calls getBindings with the module instance, and each nested binding keeps that
 * instance. When a binding is asked for a value through get(), it calls the matching module
 * method. The two bindings whose methods take an argument resolve that argument in attach, which
 * the Linker runs before any get(), and they report it in getDependencies so the graph's
 * validation sees that edge.
 */
package com.SelraTia.deals.ui.base;

import android.app.Activity;
import android.support.v7.app.ActionBar;

import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProviderImpl;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProviderImpl;
import com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Typed on ActivityScopedModule so that getBindings receives the module itself. Apart from its
 * three static arrays the adapter holds no state, and every per-module value lives in the nested
 * bindings it creates.
 */
public final class ActivityScopedModule$$ModuleAdapter extends ModuleAdapter<ActivityScopedModule> {
  /**
   * Entry-point keys in Dagger's members/<fully qualified class> form, one for each class named in
   * the module's injects list. Dagger checks a members-injection request against keys like these.
   * So a class whose key is not here cannot be injected through this module's graph, even if every
   * binding it needs exists.
   */
  private static final String[] INJECTS =
      {
          "members/com.SelraTia.deals.ui.empty.EmptyActivity",
          "members/com.SelraTia.deals.ui.empty.EmptyFragment",
          "members/com.SelraTia.deals.ui.MainActivity",
          "members/com.SelraTia.deals.ui.base.BaseAlertActivity",
          "members/com.SelraTia.deals.ui.pdp.ComparableActivity",
          "members/com.SelraTia.deals.ui.pdp.fragment.OverviewFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.OtherSellersFragment",
          "members/com.SelraTia.deals.ui.view.SellerDetailsItemView",
          "members/com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView",
          "members/com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.UserReviewsFragment",
          "members/com.SelraTia.deals.ui.view.UserReviewBoxView",
          "members/com.SelraTia.deals.ui.pdp.fragment.ExpertReviewsFragment",
          "members/com.SelraTia.deals.ui.view.ExpertReviewBoxView",
          "members/com.SelraTia.deals.ui.view.VideoReviewBoxView",
          "members/com.SelraTia.deals.ui.pdp.fragment.PriceGraphFragment",
          "members/com.SelraTia.deals.ui.view.homepage.CarouselFragment",
          "members/com.SelraTia.deals.ui.view.homepage.LoyaltyWidgetFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.AlternativesFragment",
          "members/com.SelraTia.deals.ui.pdp.ProductDescriptionTechnicalSpecActivity",
          "members/com.SelraTia.deals.ui.pdp.fragment.TechnicalSpecFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment",
          "members/com.SelraTia.deals.ui.view.SellerDetailsDialogView",
          "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListActivity",
          "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListFragment",
          "members/com.SelraTia.deals.ui.view.ExpertReviewsItemView",
          "members/com.SelraTia.deals.ui.view.VideoReviewsItemView",
          "members/com.SelraTia.deals.ui.review.user.UserReviewsListActivity",
          "members/com.SelraTia.deals.ui.review.user.UserReviewsListFragment",
          "members/com.SelraTia.deals.ui.view.UserReviewsItemView",
          "members/com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity",
          "members/com.SelraTia.deals.ui.review.user.UserReviewDetailsFragment",
          "members/com.SelraTia.deals.ui.review.write.WriteReviewActivity",
          "members/com.SelraTia.deals.ui.review.write.WriteReviewFragment",
          "members/com.SelraTia.deals.ui.view.LinkDialogItemView",
          "members/com.SelraTia.deals.ui.view.LinkDialogView",
          "members/com.SelraTia.deals.ui.view.BaseAlertDialogView",
          "members/com.SelraTia.deals.ui.base.SortDialogFragment",
          "members/com.SelraTia.deals.ui.base.BaseAlertFragment",
          "members/com.SelraTia.deals.ui.rewards.SlidingTabsBasicFragment",
          "members/com.SelraTia.deals.ui.view.ProductBoxDealView",
          "members/com.SelraTia.deals.ui.view.ProductTileView",
          "members/com.SelraTia.deals.ui.view.SubcategoryListPageListViewItemView",
          "members/com.SelraTia.deals.ui.view.SubcategoryListPageListViewTrendingItemView",
          "members/com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity",
          "members/com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryGridViewFragment",
          "members/com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment",
          "members/com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryListViewFragment",
          "members/com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment",
          "members/com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity",
          "members/com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment",
          "members/com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment",
          "members/com.SelraTia.deals.ui.view.Top10AutomatedView",
          "members/com.SelraTia.deals.ui.view.Top10CuratedView",
          "members/com.SelraTia.deals.ui.login.LoginActivity",
          "members/com.SelraTia.deals.ui.login.fragment.LoginOptionsFragment",
          "members/com.SelraTia.deals.ui.login.fragment.LoginMailFragment",
          "members/com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment",
          "members/com.SelraTia.deals.ui.login.fragment.SignUpFragment",
          "members/com.SelraTia.deals.ui.view.CategoryBoxView",
          "members/com.SelraTia.deals.ui.view.NavigationListItemView",
          "members/com.SelraTia.deals.ui.category.fragment.ListPageSortDialogFragment",
          "members/com.SelraTia.deals.ui.search.SearchActivity",
          "members/com.SelraTia.deals.ui.search.fragment.HomeSearchFragment",
          "members/com.SelraTia.deals.ui.view.search.RecentSearchListItemView",
          "members/com.SelraTia.deals.ui.view.AutoSuggestListItemView",
          "members/com.SelraTia.deals.ui.search.result.SearchResultActivity",
          "members/com.SelraTia.deals.ui.filter.FilterActivity",
          "members/com.SelraTia.deals.ui.filter.fragment.FilterFragment",
          "members/com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView",
          "members/com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxItemView",
          "members/com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView",
          "members/com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonItemView",
          "members/com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView",
          "members/com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxItemView",
          "members/com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView",
          "members/com.SelraTia.deals.ui.filter.ShowAllActivity",
          "members/com.SelraTia.deals.ui.filter.fragment.ShowAllFragment",
          "members/com.SelraTia.deals.ui.splash.SplashScreenActivity",
          "members/com.SelraTia.deals.ui.splash.SplashScreenFragment",
          "members/com.SelraTia.deals.ui.profile.ProfileActivity",
          "members/com.SelraTia.deals.ui.settings.SettingsActivity",
          "members/com.SelraTia.deals.ui.profile.fragment.ProfileFragment",
          "members/com.SelraTia.deals.ui.profile.ProfileEditActivity",
          "members/com.SelraTia.deals.ui.error.NetworkErrorFragment",
          "members/com.SelraTia.deals.ui.homescreen.HomePageFragment",
          "members/com.SelraTia.deals.ui.view.homepage.CarouselView",
          "members/com.SelraTia.deals.ui.view.homepage.ManualProductView",
          "members/com.SelraTia.deals.ui.view.homepage.CategoryTileView",
          "members/com.SelraTia.deals.ui.view.homepage.DualImageView",
          "members/com.SelraTia.deals.ui.view.homepage.ManualBrandView",
          "members/com.SelraTia.deals.ui.view.homepage.NavigationListView",
          "members/com.SelraTia.deals.ui.category.CategoryActivity",
          "members/com.SelraTia.deals.ui.view.homepage.AutoProductDealsView",
          "members/com.SelraTia.deals.ui.deals.DealActivity",
          "members/com.SelraTia.deals.ui.deals.DealFragment",
          "members/com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity",
          "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsGridViewFragment",
          "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment",
          "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment",
          "members/com.SelraTia.deals.ui.view.ProductGridDealView",
          "members/com.SelraTia.deals.ui.view.ProductTileDealView",
          "members/com.SelraTia.deals.ui.view.ProductListDealView",
          "members/com.SelraTia.deals.ui.settings.SettingsFragment",
          "members/com.SelraTia.deals.ui.view.NonProductTileView",
          "members/com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity",
          "members/com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryListViewFragment",
          "members/com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment",
          "members/com.SelraTia.deals.ui.search.result.fragment.SearchListFragment",
          "members/com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView",
          "members/com.SelraTia.deals.ui.pdp.non.NonComparableActivity",
          "members/com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment",
          "members/com.SelraTia.deals.ui.pdp.non.fragment.NonComparableSpecsFragment",
          "members/com.SelraTia.deals.ui.product.ProductListAdapter",
          "members/com.SelraTia.deals.ui.pdp.fragment.SellersSortDialog",
          "members/com.SelraTia.deals.ui.review.user.UserReviewsSortDialogFragment",
          "members/com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryGridViewFragment",
          "members/com.SelraTia.deals.logic.MSPPushReceiver",
          "members/com.SelraTia.deals.logic.SNSReceiver",
          "members/com.SelraTia.deals.ui.pdp.pager.ImageFragment",
          "members/com.SelraTia.deals.ui.category.pager.PictureFragment",
          "members/com.SelraTia.deals.ui.pdp.presenter.OverviewPresenter",
          "members/com.SelraTia.deals.ui.search.presenter.HomeSearchPresenter",
          "members/com.SelraTia.deals.ui.search.presenter.AutoSuggestPresenter",
          "members/com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter",
          "members/com.SelraTia.deals.ui.subcategories.comparables.presenter.SubcategoryListPresenter",
          "members/com.SelraTia.deals.ui.subcategories.comparables.presenter.GridViewPresenter",
          "members/com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryListPresenter",
          "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListPresenter",
          "members/com.SelraTia.deals.ui.review.user.UserReviewsListPresenter",
          "members/com.SelraTia.deals.ui.pdp.non.presenter.NonComparablePresenter",
          "members/com.SelraTia.deals.ui.deals.DealPresenter",
          "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter",
          "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPresenter",
          "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter",
          "members/com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryGridPresenter",
          "members/com.SelraTia.deals.ui.view.BookSellerDetailsItemView",
          "members/com.SelraTia.deals.ui.view.BookSellerDetailsDialogView",
          "members/com.SelraTia.deals.ui.view.ProductBoxBookView",
          "members/com.SelraTia.deals.ui.view.homepage.AutoProductBooksView",
          "members/com.SelraTia.deals.ui.books.BookActivity",
          "members/com.SelraTia.deals.ui.books.BookFragment",
          "members/com.SelraTia.deals.ui.books.DetailsFragment",
          "members/com.SelraTia.deals.ui.books.SellersFragment",
          "members/com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity",
          "members/com.SelraTia.deals.ui.books.subcategory.fragment.BooksGridViewFragment",
          "members/com.SelraTia.deals.ui.books.subcategory.fragment.BooksListViewFragment",
          "members/com.SelraTia.deals.ui.view.ProductTileBookView",
          "members/com.SelraTia.deals.ui.view.ProductListBookView",
          "members/com.SelraTia.deals.ui.books.BookPresenter",
          "members/com.SelraTia.deals.ui.books.DetailsPresenter",
          "members/com.SelraTia.deals.ui.books.subcategory.presenter.BooksGridPresenter",
          "members/com.SelraTia.deals.ui.books.SellersPresenter",
          "members/com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter",
          "members/com.SelraTia.deals.ui.webviews.WebViewActivity",
          "members/com.SelraTia.deals.ui.webviews.WebViewFragment",
          "members/com.SelraTia.deals.ui.webviews.WebViewPresenter",
          "members/com.SelraTia.deals.ui.subcategories.top10.presenter.Top10SubcategoriesPresenter",
          "members/com.SelraTia.deals.ui.subcategories.top10.presenter.Top10ItemsPresenter",
          "members/com.SelraTia.deals.ui.search.result.presenter.SearchGridViewPresenter",
          "members/com.SelraTia.deals.ui.search.result.presenter.SearchListViewPresenter",
          "members/com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewListPresenter",
          "members/com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewGridPresenter",
          "members/com.SelraTia.deals.ui.search.filter.SearchFilterActivity",
          "members/com.SelraTia.deals.ui.search.filter.fragment.SearchFilterFragment",
          "members/com.SelraTia.deals.ui.search.filter.presenter.SearchFilterPresenter",
          "members/com.SelraTia.deals.ui.view.filter.select.FilterSelectContainerView",
          "members/com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView",
          "members/com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity",
          "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersMapFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersFragment",
          "members/com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity",
          "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersSortDialog",
          "members/com.SelraTia.deals.ui.pdp.tms.TmsActivity",
          "members/com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment",
          "members/com.SelraTia.deals.ui.pdp.tms.fragment.OrderConfirmFragment",
          "members/com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment",
          "members/com.SelraTia.deals.ui.view.MapsMarkerCurrency",
          "members/com.SelraTia.deals.ui.view.ContactItem",
          "members/com.SelraTia.deals.ui.imagepager.ImagePagerActivity",
          "members/com.SelraTia.deals.ui.imagepager.ImagePagerFragment",
          "members/com.SelraTia.deals.ui.imagepager.SingleImageFragment",
          "members/com.SelraTia.deals.ui.manualproduct.ManualProductActivity",
          "members/com.SelraTia.deals.ui.manualproduct.ManualProductFragment",
          "members/com.SelraTia.deals.ui.view.homepage.OffersView",
          "members/com.SelraTia.deals.ui.view.homepage.OfferTileView",
          "members/com.SelraTia.deals.ui.allcategory.AllCategoryActivity",
          "members/com.SelraTia.deals.ui.allcategory.fragment.AllCategoryFragment",
          "members/com.SelraTia.deals.ui.view.CategoriesListItemView",
          "members/com.SelraTia.deals.ui.view.CategoriesListView",
          "members/com.SelraTia.deals.ui.view.NavigationListChildItemView",
          "members/com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerFragment",
          "members/com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerPresenter",
          "members/com.SelraTia.deals.ui.sortfilter.SortFilterActivity",
          "members/com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment",
          "members/com.SelraTia.deals.ui.sortfilter.presenter.SortFilterPresenter",
          "members/com.SelraTia.deals.ui.view.FilterCountView",
          "members/com.SelraTia.deals.ui.pdp.fragment.RecommendedSellersSortDialog",
          "members/com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity",
          "members/com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderPageFragment",
          "members/com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderConfirmFragment",
          "members/com.SelraTia.deals.ui.pdp.presenter.OtherSellersPresenter",
          "members/com.SelraTia.deals.ui.pdp.presenter.OfflineSellerDetailsPresenter",
          "members/com.SelraTia.deals.ui.pdp.presenter.OfflineSellerDetailsPresenter",
          "members/com.SelraTia.deals.ui.view.ThumbnailImageView",
          "members/com.SelraTia.deals.ui.base.LinkDialogFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.VariantDialogFragment",
          "members/com.SelraTia.deals.ui.view.LinkDialogColorItemView",
          "members/com.SelraTia.deals.ui.subcategories.top10.adapter.Top10SubcategoriesAdapter",
          "members/com.SelraTia.deals.ui.onboarding.OnboardingActivity",
          "members/com.SelraTia.deals.ui.rewards.RewardsActivity",
          "members/com.SelraTia.deals.ui.pdp.fragment.PriceFragment",
          "members/com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment",
          "members/com.SelraTia.deals.ui.review.ReviewsFragment",
          "members/com.SelraTia.deals.ui.notifications.NotificationActivity",
          "members/com.SelraTia.deals.ui.notifications.NotificationFragment",
          "members/com.SelraTia.deals.ui.notifications.NotificationPresenter",
          "members/com.SelraTia.deals.ui.notifications.NotificationListAdapter",
          "members/com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity",
          "members/com.SelraTia.deals.ui.view.homepage.CarouselView",
          "members/com.SelraTia.deals.ui.review.user.UserReviewsListFragment",
          "members/com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment",
          "members/com.SelraTia.deals.ui.homescreen.presenter.ProductFeedPresenter",
          "members/com.SelraTia.deals.ui.homescreen.adapter.ProductFeedAdapter",
          "members/com.SelraTia.deals.ui.view.CategorySelectionDialogView",
          "members/com.SelraTia.deals.ui.view.CategoryDialogItemView",
          "members/com.SelraTia.deals.ui.homescreen.presenter.HomePagePresenter"
  };
  /**
   * Empty, so this module asks Dagger to inject no static fields when the graph is set up.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * Empty, so no other module is pulled in this way. The application-level bindings come from the
   * graph this one is added to, as the module's addsTo names.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  /**
   * Takes no arguments, so Dagger can create the adapter on its own. The module instance, which
   * holds the activity, only arrives later through getBindings.
   */
  public ActivityScopedModule$$ModuleAdapter() {
    // After the three arrays come overrides = false, complete = true and library = true, in
    // ModuleAdapter's order. With overrides false, a second binding for one of these keys is
    // treated as a conflict, not a replacement. The last flag matches library = true on the module
    // annotation.
    super(ActivityScopedModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Dagger calls this with the module instance the graph was built from, and every adapter created
   * here captures that same instance. As a result all seven bindings read one activity. The keys
   * are plain strings, so a key that differs by even one character from what a requester asks for
   * leaves that type unbound.
   */
  @Override public void getBindings(BindingsGroup map, ActivityScopedModule module) {
    // Keyed by the framework Activity type, so only requests for android.app.Activity are served
    // here. A request for BaseActivity or an AppCompat subclass does not match this key.
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    // Keyed by the Play services client type. Whoever injects it gets the one client built for
    // this graph.
    map.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient", new ProvideGoogleApiClientProvidesAdapter(module));
    // The key names the support-library ActionBar. A request for the framework
    // android.app.ActionBar class would not match it.
    map.contributeProvidesBinding("android.support.v7.app.ActionBar", new GetActionBarProvidesAdapter(module));
    // The nested interface is keyed by its binary name with '$', which is the form Dagger uses for
    // member types, so a dotted spelling here would leave the type unbound.
    map.contributeProvidesBinding("com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor$RetryPromptPresenter", new ProvideRetryActionProvidesAdapter(module));
    // Registers the event bus under Otto's Bus type. Everything that injects Bus from this graph
    // asks for this key.
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideOttoBusProvidesAdapter(module));
    // The interface key is bound here. Its concrete class is only reached through the dependency
    // that the adapter requests in attach.
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider", new ProvideUserReviewsProvidesAdapter(module));
    // Same interface-to-implementation pattern as the reviews binding, this time for
    // SpecsProvider.
    map.contributeProvidesBinding("com.SelraTia.deals.data.logic.description.SpecsProvider", new ProvideSpecsProvidesAdapter(module));
  }

  /**
   * Serves the SpecsProvider key by first resolving the SpecsProviderImpl key from the graph, then
   * handing that object to module.provideSpecs. Dagger drives it in a fixed order: constructor,
   * then attach when the linker links this binding, then get() on demand.
   */
  public static final class ProvideSpecsProvidesAdapter extends ProvidesBinding<SpecsProvider> implements Provider<SpecsProvider> {
    /**
     * The module instance that getBindings passed in. It is set once and shared with the other six
     * bindings.
     */
    private final ActivityScopedModule module;
    /**
     * Null until attach runs. Calling get() before linking would dereference null, so the Linker's
     * order is a precondition here.
     */
    private Binding<SpecsProviderImpl> specsProvider;

    public ProvideSpecsProvidesAdapter(ActivityScopedModule module) {
      // The arguments are the key, singleton = true (mirroring @Singleton on provideSpecs), and
      // the module class and method name, which identify the providing method in the binding's
      // description.
      super("com.SelraTia.deals.data.logic.description.SpecsProvider", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideSpecs");
      this.module = module;
      // Library bindings are exempt from Dagger's unused-binding check, so a graph in which
      // nothing requests SpecsProvider still passes validation.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the concrete class's binding and names ActivityScopedModule as the requirer, so a
      // missing binding is reported against this module. The class loader is the one that loaded
      // this adapter. The cast matches the key, which names SpecsProviderImpl.
      specsProvider = (Binding<SpecsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.description.SpecsProviderImpl", ActivityScopedModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only a provision dependency is reported. injectMembersBindings is left untouched because
      // this binding returns the object without members-injecting it itself.
      getBindings.add(specsProvider);
    }

    @Override public SpecsProvider get() {
      // Each call asks the impl binding for an object and passes it through the module method.
      // Because the binding is singleton, Dagger keeps the first result for the graph, so later
      // requests for SpecsProvider get that same object.
      return module.provideSpecs(specsProvider.get());
    }
  }

  /**
   * Same shape as the specs binding: the UserReviewsProvider key is satisfied by resolving
   * UserReviewsProviderImpl and returning it through module.provideUserReviews.
   */
  public static final class ProvideUserReviewsProvidesAdapter extends ProvidesBinding<UserReviewsProvider> implements Provider<UserReviewsProvider> {
    private final ActivityScopedModule module;
    /**
     * Filled by attach. Until then get() cannot run, because it dereferences this field.
     */
    private Binding<UserReviewsProviderImpl> userReviewsProvider;

    public ProvideUserReviewsProvidesAdapter(ActivityScopedModule module) {
      // Singleton flag true, taken from @Singleton on provideUserReviews. The module class and
      // method name label this binding in Dagger's reports.
      super("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideUserReviews");
      this.module = module;
      // Marked library so an activity graph in which no class needs user reviews is not flagged
      // for an unused binding.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the concrete reviews class from the graph, naming this module as the requirer.
      // The linker supplies whatever binding exists for that key, and the cast follows from the
      // key string.
      userReviewsProvider = (Binding<UserReviewsProviderImpl>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProviderImpl", ActivityScopedModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Adds the concrete binding as a provision dependency. This lets validation and linking
      // follow the edge from the interface to its implementation.
      getBindings.add(userReviewsProvider);
    }

    @Override public UserReviewsProvider get() {
      // Delegates to the module with the object from the impl binding. With the singleton flag,
      // Dagger stores the first value and returns it for every later UserReviewsProvider request
      // in this graph.
      return module.provideUserReviews(userReviewsProvider.get());
    }
  }

  /**
   * The module method takes no parameters, so this binding has no attach or getDependencies.
   * Nothing is requested from the graph, and the bus comes purely from module code.
   */
  public static final class ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final ActivityScopedModule module;

    public ProvideOttoBusProvidesAdapter(ActivityScopedModule module) {
      // Singleton is true, so even though the module method builds a new bus on each call, Dagger
      // hands one bus to every injectee in the same graph.
      super("com.squareup.otto.Bus", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideOttoBus");
      this.module = module;
      // Library flag set, so a graph where no class asks for the bus still validates.
      setLibrary(true);
    }

    /**
     * Each direct call creates a fresh bus. Sharing within a graph comes only from the singleton
     * flag passed to super.
     */
    @Override public Bus get() {
      return module.provideOttoBus();
    }
  }

  /**
   * Binds the RetryPromptPresenter member type. The object is built from the module's stored
   * activity, not from any graph dependency, which is why there is no attach.
   */
  public static final class ProvideRetryActionProvidesAdapter extends ProvidesBinding<RetryErrorProcessor.RetryPromptPresenter> implements Provider<RetryErrorProcessor.RetryPromptPresenter> {
    private final ActivityScopedModule module;

    public ProvideRetryActionProvidesAdapter(ActivityScopedModule module) {
      // The key carries the '$' binary name of the nested interface and must match it exactly. The
      // singleton flag keeps one presenter per graph.
      super("com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor$RetryPromptPresenter", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideRetryAction");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The module wraps its activity in a presenter. Later requests in the graph reuse the first
     * result.
     */
    @Override public RetryErrorProcessor.RetryPromptPresenter get() {
      return module.provideRetryAction();
    }
  }

  /**
   * Exposes the activity's support action bar as an injectable type. It has no graph dependencies
   * because the module reads the bar straight from its activity.
   */
  public static final class GetActionBarProvidesAdapter extends ProvidesBinding<ActionBar> implements Provider<ActionBar> {
    private final ActivityScopedModule module;

    public GetActionBarProvidesAdapter(ActivityScopedModule module) {
      // Singleton true: the value read on the first request is the one every later injectee in
      // this graph receives.
      super("android.support.v7.app.ActionBar", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "getActionBar");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Reads the action bar at the moment of the first request. If that value is null, later
     * requests in this graph also get null, even after the activity sets up a bar.
     */
    @Override public ActionBar get() {
      return module.getActionBar();
    }
  }

  /**
   * Provides the Play services client with no graph dependencies. The module builds it from the
   * activity it holds.
   */
  public static final class ProvideGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClient> implements Provider<GoogleApiClient> {
    private final ActivityScopedModule module;

    public ProvideGoogleApiClientProvidesAdapter(ActivityScopedModule module) {
      // Singleton true, so a single client object serves every injectee in the graph.
      super("com.google.android.gms.common.api.GoogleApiClient", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each module call builds a new client, but because of the singleton flag Dagger asks only
     * once per graph.
     */
    @Override public GoogleApiClient get() {
      return module.provideGoogleApiClient();
    }
  }

  /**
   * Serves the activity as a plain android.app.Activity, taken directly from the module.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity> implements Provider<Activity> {
    private final ActivityScopedModule module;

    public ProvideActivityProvidesAdapter(ActivityScopedModule module) {
      // Singleton flag set. Since the module always returns the same stored activity, this mostly
      // avoids repeated calls.
      super("android.app.Activity", true, "com.SelraTia.deals.ui.base.ActivityScopedModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the module's activity as-is. If the module was built with null, every injectee of
     * Activity gets null.
     */
    @Override public Activity get() {
      return module.provideActivity();
    }
  }
}
