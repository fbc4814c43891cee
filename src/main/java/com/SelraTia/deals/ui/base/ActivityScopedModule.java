/*
 * Sets up the activity-level Dagger graph. One module instance is built around one BaseActivity
 * and extends the graph that holds SelraTiaModule. It names the classes that may be
 * members-injected from that graph and provides objects tied to that activity. Four providers
 * build from the stored activity and one creates an event bus. Two more map the reviews and specs
 * interfaces to implementations taken from the graph. Every provider is @Singleton, so each graph
 * calls it once and shares the result. ActivityScopedModule$$ModuleAdapter turns these methods
 * into runtime bindings.
 */
package com.SelraTia.deals.ui.base;

import android.app.Activity;
import android.support.v7.app.ActionBar;

import com.SelraTia.deals.SelraTiaModule;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProviderImpl;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProviderImpl;
import com.SelraTia.deals.logic.MSPPushReceiver;
import com.SelraTia.deals.logic.SNSReceiver;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity;
import com.SelraTia.deals.ui.allcategory.AllCategoryActivity;
import com.SelraTia.deals.ui.allcategory.fragment.AllCategoryFragment;
import com.SelraTia.deals.ui.base.error.InActivityErrorPresenter;
import com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor;
import com.SelraTia.deals.ui.books.BookActivity;
import com.SelraTia.deals.ui.books.BookFragment;
import com.SelraTia.deals.ui.books.BookPresenter;
import com.SelraTia.deals.ui.books.DetailsFragment;
import com.SelraTia.deals.ui.books.DetailsPresenter;
import com.SelraTia.deals.ui.books.SellersFragment;
import com.SelraTia.deals.ui.books.SellersPresenter;
import com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity;
import com.SelraTia.deals.ui.books.subcategory.fragment.BooksGridViewFragment;
import com.SelraTia.deals.ui.books.subcategory.fragment.BooksListViewFragment;
import com.SelraTia.deals.ui.books.subcategory.presenter.BooksGridPresenter;
import com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.category.fragment.ListPageSortDialogFragment;
import com.SelraTia.deals.ui.category.pager.PictureFragment;
import com.SelraTia.deals.ui.deals.DealActivity;
import com.SelraTia.deals.ui.deals.DealFragment;
import com.SelraTia.deals.ui.deals.DealPresenter;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.deals.subcategory.fragment.DealsGridViewFragment;
import com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment;
import com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPresenter;
import com.SelraTia.deals.ui.empty.EmptyActivity;
import com.SelraTia.deals.ui.empty.EmptyFragment;
import com.SelraTia.deals.ui.error.NetworkErrorFragment;
import com.SelraTia.deals.ui.filter.FilterActivity;
import com.SelraTia.deals.ui.filter.ShowAllActivity;
import com.SelraTia.deals.ui.filter.fragment.FilterFragment;
import com.SelraTia.deals.ui.filter.fragment.ShowAllFragment;
import com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter;
import com.SelraTia.deals.ui.homescreen.HomePageFragment;
import com.SelraTia.deals.ui.homescreen.adapter.ProductFeedAdapter;
import com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment;
import com.SelraTia.deals.ui.homescreen.presenter.HomePagePresenter;
import com.SelraTia.deals.ui.homescreen.presenter.ProductFeedPresenter;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.imagepager.ImagePagerFragment;
import com.SelraTia.deals.ui.imagepager.SingleImageFragment;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment;
import com.SelraTia.deals.ui.login.fragment.LoginMailFragment;
import com.SelraTia.deals.ui.login.fragment.LoginOptionsFragment;
import com.SelraTia.deals.ui.login.fragment.SignUpFragment;
import com.SelraTia.deals.ui.manualproduct.ManualProductActivity;
import com.SelraTia.deals.ui.manualproduct.ManualProductFragment;
import com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerFragment;
import com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerPresenter;
import com.SelraTia.deals.ui.notifications.NotificationActivity;
import com.SelraTia.deals.ui.notifications.NotificationFragment;
import com.SelraTia.deals.ui.notifications.NotificationListAdapter;
import com.SelraTia.deals.ui.notifications.NotificationPresenter;
import com.SelraTia.deals.ui.onboarding.OnboardingActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity;
import com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity;
import com.SelraTia.deals.ui.pdp.ProductDescriptionTechnicalSpecActivity;
import com.SelraTia.deals.ui.pdp.fragment.AlternativesFragment;
import com.SelraTia.deals.ui.pdp.fragment.ExpertReviewsFragment;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsFragment;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellersFragment;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellersMapFragment;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellersSortDialog;
import com.SelraTia.deals.ui.pdp.fragment.OtherSellersFragment;
import com.SelraTia.deals.ui.pdp.fragment.OverviewFragment;
import com.SelraTia.deals.ui.pdp.fragment.PriceFragment;
import com.SelraTia.deals.ui.pdp.fragment.PriceGraphFragment;
import com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment;
import com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment;
import com.SelraTia.deals.ui.pdp.fragment.RecommendedSellersSortDialog;
import com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment;
import com.SelraTia.deals.ui.pdp.fragment.SellersSortDialog;
import com.SelraTia.deals.ui.pdp.fragment.TechnicalSpecFragment;
import com.SelraTia.deals.ui.pdp.fragment.UserReviewsFragment;
import com.SelraTia.deals.ui.pdp.fragment.VariantDialogFragment;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment;
import com.SelraTia.deals.ui.pdp.non.fragment.NonComparableSpecsFragment;
import com.SelraTia.deals.ui.pdp.non.presenter.NonComparablePresenter;
import com.SelraTia.deals.ui.pdp.pager.ImageFragment;
import com.SelraTia.deals.ui.pdp.presenter.OfflineSellerDetailsPresenter;
import com.SelraTia.deals.ui.pdp.presenter.OtherSellersPresenter;
import com.SelraTia.deals.ui.pdp.presenter.OverviewPresenter;
import com.SelraTia.deals.ui.pdp.tms.TmsActivity;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderConfirmFragment;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment;
import com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity;
import com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderConfirmFragment;
import com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderPageFragment;
import com.SelraTia.deals.ui.product.ProductListAdapter;
import com.SelraTia.deals.ui.profile.ProfileActivity;
import com.SelraTia.deals.ui.profile.ProfileEditActivity;
import com.SelraTia.deals.ui.profile.fragment.ProfileFragment;
import com.SelraTia.deals.ui.review.ReviewsFragment;
import com.SelraTia.deals.ui.review.expert.ExpertReviewsListActivity;
import com.SelraTia.deals.ui.review.expert.ExpertReviewsListFragment;
import com.SelraTia.deals.ui.review.expert.ExpertReviewsListPresenter;
import com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity;
import com.SelraTia.deals.ui.review.user.UserReviewDetailsFragment;
import com.SelraTia.deals.ui.review.user.UserReviewsListActivity;
import com.SelraTia.deals.ui.review.user.UserReviewsListFragment;
import com.SelraTia.deals.ui.review.user.UserReviewsListPresenter;
import com.SelraTia.deals.ui.review.user.UserReviewsSortDialogFragment;
import com.SelraTia.deals.ui.review.write.WriteReviewActivity;
import com.SelraTia.deals.ui.review.write.WriteReviewFragment;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.rewards.SlidingTabsBasicFragment;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.search.filter.SearchFilterActivity;
import com.SelraTia.deals.ui.search.filter.fragment.SearchFilterFragment;
import com.SelraTia.deals.ui.search.filter.presenter.SearchFilterPresenter;
import com.SelraTia.deals.ui.search.fragment.HomeSearchFragment;
import com.SelraTia.deals.ui.search.presenter.AutoSuggestPresenter;
import com.SelraTia.deals.ui.search.presenter.HomeSearchPresenter;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment;
import com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment;
import com.SelraTia.deals.ui.search.result.fragment.SearchListFragment;
import com.SelraTia.deals.ui.search.result.presenter.SearchGridViewPresenter;
import com.SelraTia.deals.ui.search.result.presenter.SearchListViewPresenter;
import com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewGridPresenter;
import com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewListPresenter;
import com.SelraTia.deals.ui.settings.SettingsActivity;
import com.SelraTia.deals.ui.settings.SettingsFragment;
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment;
import com.SelraTia.deals.ui.sortfilter.presenter.SortFilterPresenter;
import com.SelraTia.deals.ui.splash.SplashScreenActivity;
import com.SelraTia.deals.ui.splash.SplashScreenFragment;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryGridViewFragment;
import com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryListViewFragment;
import com.SelraTia.deals.ui.subcategories.comparables.presenter.GridViewPresenter;
import com.SelraTia.deals.ui.subcategories.comparables.presenter.SubcategoryListPresenter;
import com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryGridViewFragment;
import com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryListViewFragment;
import com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryGridPresenter;
import com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryListPresenter;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.SelraTia.deals.ui.subcategories.top10.adapter.Top10SubcategoriesAdapter;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment;
import com.SelraTia.deals.ui.subcategories.top10.presenter.Top10ItemsPresenter;
import com.SelraTia.deals.ui.subcategories.top10.presenter.Top10SubcategoriesPresenter;
import com.SelraTia.deals.ui.view.AutoSuggestListItemView;
import com.SelraTia.deals.ui.view.BaseAlertDialogView;
import com.SelraTia.deals.ui.view.BookSellerDetailsDialogView;
import com.SelraTia.deals.ui.view.BookSellerDetailsItemView;
import com.SelraTia.deals.ui.view.CategoriesListItemView;
import com.SelraTia.deals.ui.view.CategoriesListView;
import com.SelraTia.deals.ui.view.CategoryBoxView;
import com.SelraTia.deals.ui.view.CategoryDialogItemView;
import com.SelraTia.deals.ui.view.CategorySelectionDialogView;
import com.SelraTia.deals.ui.view.ContactItem;
import com.SelraTia.deals.ui.view.ExpertReviewBoxView;
import com.SelraTia.deals.ui.view.ExpertReviewsItemView;
import com.SelraTia.deals.ui.view.FilterCountView;
import com.SelraTia.deals.ui.view.LinkDialogColorItemView;
import com.SelraTia.deals.ui.view.LinkDialogItemView;
import com.SelraTia.deals.ui.view.LinkDialogView;
import com.SelraTia.deals.ui.view.MapsMarkerCurrency;
import com.SelraTia.deals.ui.view.NavigationListChildItemView;
import com.SelraTia.deals.ui.view.NavigationListItemView;
import com.SelraTia.deals.ui.view.NonProductTileView;
import com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView;
import com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView;
import com.SelraTia.deals.ui.view.ProductBoxBookView;
import com.SelraTia.deals.ui.view.ProductBoxDealView;
import com.SelraTia.deals.ui.view.ProductGridDealView;
import com.SelraTia.deals.ui.view.ProductListBookView;
import com.SelraTia.deals.ui.view.ProductListDealView;
import com.SelraTia.deals.ui.view.ProductTileBookView;
import com.SelraTia.deals.ui.view.ProductTileDealView;
import com.SelraTia.deals.ui.view.ProductTileView;
import com.SelraTia.deals.ui.view.SellerDetailsDialogView;
import com.SelraTia.deals.ui.view.SellerDetailsItemView;
import com.SelraTia.deals.ui.view.SubcategoryListPageListViewItemView;
import com.SelraTia.deals.ui.view.SubcategoryListPageListViewTrendingItemView;
import com.SelraTia.deals.ui.view.ThumbnailImageView;
import com.SelraTia.deals.ui.view.Top10AutomatedView;
import com.SelraTia.deals.ui.view.Top10CuratedView;
import com.SelraTia.deals.ui.view.UserReviewBoxView;
import com.SelraTia.deals.ui.view.UserReviewsItemView;
import com.SelraTia.deals.ui.view.VideoReviewBoxView;
import com.SelraTia.deals.ui.view.VideoReviewsItemView;
import com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxItemView;
import com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxItemView;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonItemView;
import com.SelraTia.deals.ui.view.filter.select.FilterSelectContainerView;
import com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView;
import com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView;
import com.SelraTia.deals.ui.view.homepage.AutoProductBooksView;
import com.SelraTia.deals.ui.view.homepage.AutoProductDealsView;
import com.SelraTia.deals.ui.view.homepage.CarouselFragment;
import com.SelraTia.deals.ui.view.homepage.CarouselView;
import com.SelraTia.deals.ui.view.homepage.CategoryTileView;
import com.SelraTia.deals.ui.view.homepage.DualImageView;
import com.SelraTia.deals.ui.view.homepage.LoyaltyWidgetFragment;
import com.SelraTia.deals.ui.view.homepage.ManualBrandView;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.homepage.NavigationListView;
import com.SelraTia.deals.ui.view.homepage.OfferTileView;
import com.SelraTia.deals.ui.view.homepage.OffersView;
import com.SelraTia.deals.ui.view.search.RecentSearchListItemView;
import com.SelraTia.deals.ui.webviews.WebViewActivity;
import com.SelraTia.deals.ui.webviews.WebViewFragment;
import com.SelraTia.deals.ui.webviews.WebViewPresenter;
import com.SelraTia.deals.util.PostFromAnyThreadBus;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * With addsTo, this module is only valid in a graph made by extending one that contains
 * SelraTiaModule (ObjectGraph.plus), and its provider parameters may come from that parent graph.
 * The injects list holds the classes whose instances can be members-injected through this graph.
 * Each class also appears as a members/ key in the adapter's INJECTS array, and that array is what
 * Dagger reads at runtime. With library = true, bindings here that no listed class uses are not
 * reported as unused.
 */
@dagger.Module(
        addsTo = SelraTiaModule.class,
        injects = {
                EmptyActivity.class,
                EmptyFragment.class,
                MainActivity.class,
                BaseAlertActivity.class,
                ComparableActivity.class,
                OverviewFragment.class,
                OtherSellersFragment.class,
                SellerDetailsItemView.class,
                OfflineSellerDetailsItemView.class,
                ProductDescriptionFragment.class,
                UserReviewsFragment.class,
                UserReviewBoxView.class,
                ExpertReviewsFragment.class,
                ExpertReviewBoxView.class,
                VideoReviewBoxView.class,
                PriceGraphFragment.class,
                CarouselFragment.class,
                LoyaltyWidgetFragment.class,
                AlternativesFragment.class,
                ProductDescriptionTechnicalSpecActivity.class,
                TechnicalSpecFragment.class,
                SellerDetailsDialogFragment.class,
                SellerDetailsDialogView.class,
                ExpertReviewsListActivity.class,
                ExpertReviewsListFragment.class,
                ExpertReviewsItemView.class,
                VideoReviewsItemView.class,
                UserReviewsListActivity.class,
                UserReviewsListFragment.class,
                UserReviewsItemView.class,
                UserReviewDetailsActivity.class,
                UserReviewDetailsFragment.class,
                WriteReviewActivity.class,
                WriteReviewFragment.class,
                LinkDialogItemView.class,
                LinkDialogView.class,
                BaseAlertDialogView.class,
                SortDialogFragment.class,
                BaseAlertFragment.class,
                SlidingTabsBasicFragment.class,
                ProductBoxDealView.class,
                ProductTileView.class,
                SubcategoryListPageListViewItemView.class,
                SubcategoryListPageListViewTrendingItemView.class,
                SubcategoryActivity.class,
                SubcategoryGridViewFragment.class,
                CategoryWiseSearchGridFragment.class,
                SubcategoryListViewFragment.class,
                CategoryWiseSearchListFragment.class,
                Top10ItemsActivity.class,
                Top10ItemsListFragment.class,
                Top10Fragment.class,
                Top10AutomatedView.class,
                Top10CuratedView.class,
                LoginActivity.class,
                LoginOptionsFragment.class,
                LoginMailFragment.class,
                LoginForgotPasswordFragment.class,
                SignUpFragment.class,
                CategoryBoxView.class,
                NavigationListItemView.class,
                ListPageSortDialogFragment.class,
                SearchActivity.class,
                HomeSearchFragment.class,
                RecentSearchListItemView.class,
                AutoSuggestListItemView.class,
                SearchResultActivity.class,
                FilterActivity.class,
                FilterFragment.class,
                FilterCheckBoxContainerView.class,
                FilterCheckBoxItemView.class,
                FilterRadioButtonContainerView.class,
                FilterRadioButtonItemView.class,
                FilterColorCheckBoxContainerView.class,
                FilterColorCheckBoxItemView.class,
                FilterSliderContainerView.class,
                ShowAllActivity.class,
                ShowAllFragment.class,
                SplashScreenActivity.class,
                SplashScreenFragment.class,
                ProfileActivity.class,
	            SettingsActivity.class,
                ProfileFragment.class,
                ProfileEditActivity.class,
                NetworkErrorFragment.class,
                HomePageFragment.class,
                CarouselView.class,
                ManualProductView.class,
                CategoryTileView.class,
                DualImageView.class,
                ManualBrandView.class,
                NavigationListView.class,
                CategoryActivity.class,
                AutoProductDealsView.class,
                DealActivity.class,
                DealFragment.class,
                DealSubcategoryActivity.class,
                DealsGridViewFragment.class,
                DealsListViewFragment.class,
                DealsListPageFragment.class,
                ProductGridDealView.class,
                ProductTileDealView.class,
                ProductListDealView.class,
	            SettingsFragment.class,
                NonProductTileView.class,
                NonSubcategoryActivity.class,
                NonSubcategoryListViewFragment.class,
                SearchGridFragment.class,
                SearchListFragment.class,
                NonSubcategoryListPageListItemView.class,
                NonComparableActivity.class,
                NonComparableFragment.class,
                NonComparableSpecsFragment.class,
                ProductListAdapter.class,
                SellersSortDialog.class,
                UserReviewsSortDialogFragment.class,
                NonSubcategoryGridViewFragment.class,
                MSPPushReceiver.class,
                SNSReceiver.class,
                ImageFragment.class,
                PictureFragment.class,
                OverviewPresenter.class,
                HomeSearchPresenter.class,
                AutoSuggestPresenter.class,
                FilterSuggestPresenter.class,
                SubcategoryListPresenter.class,
                GridViewPresenter.class,
                NonSubcategoryListPresenter.class,
                ExpertReviewsListPresenter.class,
                UserReviewsListPresenter.class,
                NonComparablePresenter.class,
                DealPresenter.class,
                DealsGridPresenter.class,
                DealsListPresenter.class,
                DealsListPagePresenter.class,
                NonSubcategoryGridPresenter.class,
                BookSellerDetailsItemView.class,
                BookSellerDetailsDialogView.class,
                ProductBoxBookView.class,
                AutoProductBooksView.class,
                BookActivity.class,
                BookFragment.class,
                DetailsFragment.class,
                SellersFragment.class,
                BookSubcategoryActivity.class,
                BooksGridViewFragment.class,
                BooksListViewFragment.class,
                ProductTileBookView.class,
                ProductListBookView.class,
                BookPresenter.class,
                DetailsPresenter.class,
                BooksGridPresenter.class,
                SellersPresenter.class,
                BooksListPresenter.class,
	            /**WebViews*/
	            WebViewActivity.class,
	            WebViewFragment.class,
	            WebViewPresenter.class,
	            /**top 10 */
	            Top10SubcategoriesPresenter.class,
	            Top10ItemsPresenter.class,
                /**Search Result Presenter*/
	            SearchGridViewPresenter.class,
                SearchListViewPresenter.class,
                SearchRecyclerViewListPresenter.class,
                SearchRecyclerViewGridPresenter.class,
	            /**Search Filter**/
	            SearchFilterActivity.class,
                SearchFilterFragment.class,
                SearchFilterPresenter.class,
	            FilterSelectContainerView.class,
	            FilterSelectItemView.class,

                OfflineSellersMapActivity.class,
                OfflineSellersMapFragment.class,
                OfflineSellersFragment.class,
                OfflineSellerDetailsActivity.class,
                OfflineSellerDetailsFragment.class,
                OfflineSellersSortDialog.class,

                /**
                * TMS
                */
                TmsActivity.class,
                OrderPageFragment.class,
                OrderConfirmFragment.class,
                OrderSuccessFragment.class,
                MapsMarkerCurrency.class,
                ContactItem.class,

                ImagePagerActivity.class,
                ImagePagerFragment.class,
                SingleImageFragment.class,

                ManualProductActivity.class,
                ManualProductFragment.class,
                OffersView.class,
                OfferTileView.class,

                AllCategoryActivity.class,
                AllCategoryFragment.class,
                CategoriesListItemView.class,
                CategoriesListView.class,
                NavigationListChildItemView.class,

                NavigationDrawerFragment.class,
                NavigationDrawerPresenter.class,
                SortFilterActivity.class,
                SortFilterFragment.class,
                SortFilterPresenter.class,
                FilterCountView.class,
                RecommendedSellersSortDialog.class,

                TrustedSellersActivity.class,
                TrustedOrderPageFragment.class,
                TrustedOrderConfirmFragment.class,
                OtherSellersPresenter.class,

                OfflineSellerDetailsPresenter.class,
                OfflineSellerDetailsPresenter.class,

                ThumbnailImageView.class,
                LinkDialogFragment.class,

                VariantDialogFragment.class,

                /**LinkDialogColorItemView*/
                LinkDialogColorItemView.class,

                Top10SubcategoriesAdapter.class,

                OnboardingActivity.class,
                RewardsActivity.class,

                PriceFragment.class,
                ProductDescriptionTechnicalSpecFragment.class,
                ReviewsFragment.class,
                NotificationActivity.class,
                NotificationFragment.class,
                NotificationPresenter.class,
                NotificationListAdapter.class,
                AccessibilitySettingActivity.class,

                CarouselView.class,
                UserReviewsListFragment.class,
                ProductFeedGridFragment.class,
                ProductFeedPresenter.class,
                ProductFeedAdapter.class,
                CategorySelectionDialogView.class,
                CategoryDialogItemView.class,

                HomePagePresenter.class

        },
        library = true
)

public class ActivityScopedModule {
    private static final String CACHE_RETAIN_FRAGMENT_TAG = "cache_retain_fragment";

    // The single activity that every activity-based provider reads. It is final, so one module
    // instance serves exactly one activity, and serving another activity takes another module
    // instance and graph.
    private final BaseActivity activity;
    private GoogleApiClient googleApiClient;

    // Package-private, so only code in com.SelraTia.deals.ui.base can create the module. The
    // activity is stored without a null check; a null only shows up when a binding that uses it is
    // first requested.
    ActivityScopedModule(BaseActivity activity) {
        // Only stores the reference. The providers read the activity later, when a binding is
        // first requested, so the activity's views and action bar need not exist yet when the
        // module is built.
        this.activity = activity;
    }

    // @Singleton on a provider in this module makes Dagger keep the first result for the graph
    // built from this module instance, and hand that result to every later requester in the same
    // graph.
    @Provides
    @Singleton
    Activity provideActivity() {
        // The return type is android.app.Activity, so injectees that need BaseActivity or
        // AppCompat methods must cast.
        return activity;
    }

    // One client per activity graph, shared by every injectee that asks for GoogleApiClient. A
    // graph built from another module instance gets its own client.
    @Provides
    @Singleton
    GoogleApiClient provideGoogleApiClient() {
        // The builder takes the activity as its Context, and only AppIndex.APP_INDEX_API is added,
        // so the client is set up for the App Indexing API alone. build() does not connect.
        // Connecting and disconnecting are left to the classes that inject the client, and because
        // the singleton lives as long as the graph, they all share one connection state.
        return new GoogleApiClient.Builder(activity)
                .addApi(AppIndex.APP_INDEX_API)
                .build();
    }

    // Cached on the first request, like every provider here. The order in which the activity sets
    // up its bar and asks for injection therefore decides what every ActionBar injectee sees.
    @Provides
    @Singleton
    ActionBar getActionBar() {
        // getSupportActionBar can return null, for example before a toolbar is installed with
        // setSupportActionBar or under a theme without an action bar. A null read on the first
        // request stays the graph's value, so consumers of ActionBar must be injected only after
        // the bar exists.
        return activity.getSupportActionBar();
    }

    // A single presenter per graph. Every injectee that shows a retry prompt goes through the same
    // object bound to this activity.
    @Provides
    @Singleton
    RetryErrorProcessor.RetryPromptPresenter provideRetryAction() {
        // Wraps the stored activity in an InActivityErrorPresenter and hands it out under the
        // RetryErrorProcessor.RetryPromptPresenter interface. Injectees only see the interface and
        // never depend on the concrete class.
        return new InActivityErrorPresenter(activity);
    }

    // Scoped to the graph: objects injected from the same activity graph share one bus, while a
    // graph built from another module instance gets a separate bus. Registrations and posts
    // therefore meet only within one activity's graph.
    @Provides
    @Singleton
    Bus provideOttoBus() {
        // Creates a PostFromAnyThreadBus and returns it as Otto's Bus type. Injectees depend only
        // on Bus, so the concrete class can change here without touching them.
        return new PostFromAnyThreadBus();
    }

    // The parameter is resolved from the graph by its concrete class; the adapter's attach
    // requests the UserReviewsProviderImpl key. Any binding that class needs must therefore be
    // available in this graph or its parent.
    @Provides
    @Singleton
    UserReviewsProvider provideUserReviews(UserReviewsProviderImpl userReviewsProvider) {
        // Returned unchanged under the interface type. @Singleton caches it under the
        // UserReviewsProvider key, so every requester of the interface in this graph gets the same
        // object.
        return userReviewsProvider;
    }

    // Maps the SpecsProvider interface to the implementation Dagger resolves for
    // SpecsProviderImpl. Callers request only the interface and never name the concrete class.
    @Provides
    @Singleton
    SpecsProvider provideSpecs(SpecsProviderImpl specsProvider) {
        // Passes the resolved implementation straight through. The interface key keeps the first
        // object for the whole activity graph, as with the reviews provider above.
        return specsProvider;
    }

}
