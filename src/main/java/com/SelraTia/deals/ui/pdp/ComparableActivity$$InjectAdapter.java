/*
 * Creates and fills ComparableActivity instances for the Dagger object graph. attach looks up one
 * binding per injected field plus one for the superclass's members, and getDependencies reports
 * those same bindings to the graph. injectMembers copies the value of each binding into the
 * matching activity field, then hands the object to the superclass binding. get builds a fresh
 * activity and runs injectMembers on it. attach has to run before get or injectMembers, because
 * until then every binding field is null and the first get() call throws NullPointerException.
 */
package com.SelraTia.deals.ui.pdp;

import com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.dialog.DialogLinkProvider;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.logic.sort.SortLinkProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both the provider of new activities and the members injector for existing ones, so one
 * adapter covers both the get() path and the injectMembers() path.
 */
public final class ComparableActivity$$InjectAdapter extends Binding<ComparableActivity>
    implements Provider<ComparableActivity>, MembersInjector<ComparableActivity> {
  /**
   * Each Binding field stays null until attach fills it and then supplies the value for the
   * activity field of the same name. Whether that value is shared or new on each get() depends on
   * the binding, not on this class.
   */
  private Binding<PriceTableService> priceTableService;
  private Binding<OfflinePriceTableService> offlinePriceTableService;
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<OfflinePriceTableProvider> offlinePriceTableProvider;
  private Binding<ProductInfoProvider> productInfoProvider;
  private Binding<SubcategoryLinkProvider> subcategoryLinkProvider;
  private Binding<SortLinkProvider> sortLinkProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<RecentViewsProvider> recentViewsProvider;
  private Binding<RecommForYouProvider> recommForYouProvider;
  private Binding<SearchLocationProvider> searchLocationProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<DialogLinkProvider> dialogLinkProvider;
  private Binding<Blur> blur;
  private Binding<UserReviewsService> userReviewsService;
  private Binding<VideoReviewsService> videoReviewsService;
  private Binding<UserReviewsProvider> userReviewsProvider;
  /**
   * Injects the fields that BaseSubscriptionActivity declares, so the activity's inherited
   * dependencies are set by the superclass's own members binding and not by this adapter.
   */
  private Binding<BaseSubscriptionActivity> supertype;

  /**
   * The first key is the provide key and the second, with the members/ prefix, is the
   * members-injection key. The false marks the binding as not a singleton, so each get() builds a
   * new activity.
   */
  public ComparableActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.ComparableActivity", "members/com.SelraTia.deals.ui.pdp.ComparableActivity", false, ComparableActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name and names ComparableActivity as the
    // requester, so a missing binding is reported against this activity. There are seventeen such
    // requests, one per field.
    priceTableService = (Binding<PriceTableService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.PriceTableService", ComparableActivity.class, getClass().getClassLoader());
    offlinePriceTableService = (Binding<OfflinePriceTableService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService", ComparableActivity.class, getClass().getClassLoader());
    priceTableProvider = (Binding<PriceTableProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", ComparableActivity.class, getClass().getClassLoader());
    offlinePriceTableProvider = (Binding<OfflinePriceTableProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider", ComparableActivity.class, getClass().getClassLoader());
    productInfoProvider = (Binding<ProductInfoProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", ComparableActivity.class, getClass().getClassLoader());
    subcategoryLinkProvider = (Binding<SubcategoryLinkProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", ComparableActivity.class, getClass().getClassLoader());
    sortLinkProvider = (Binding<SortLinkProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.sort.SortLinkProvider", ComparableActivity.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ComparableActivity.class, getClass().getClassLoader());
    recentViewsProvider = (Binding<RecentViewsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", ComparableActivity.class, getClass().getClassLoader());
    recommForYouProvider = (Binding<RecommForYouProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecommForYouProvider", ComparableActivity.class, getClass().getClassLoader());
    searchLocationProvider = (Binding<SearchLocationProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.location.SearchLocationProvider", ComparableActivity.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ComparableActivity.class, getClass().getClassLoader());
    dialogLinkProvider = (Binding<DialogLinkProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.dialog.DialogLinkProvider", ComparableActivity.class, getClass().getClassLoader());
    blur = (Binding<Blur>)linker.requestBinding("com.SelraTia.deals.data.model.Blur", ComparableActivity.class, getClass().getClassLoader());
    userReviewsService = (Binding<UserReviewsService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService", ComparableActivity.class, getClass().getClassLoader());
    videoReviewsService = (Binding<VideoReviewsService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService", ComparableActivity.class, getClass().getClassLoader());
    userReviewsProvider = (Binding<UserReviewsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider", ComparableActivity.class, getClass().getClassLoader());
    // Unlike the field requests, this one uses the members/ key, so the binding it returns injects
    // an existing object rather than constructing one.
    supertype = (Binding<BaseSubscriptionActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseSubscriptionActivity", ComparableActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All eighteen bindings go into the members-injection set and none go into getBindings, because
   * get() calls the no-argument constructor and needs nothing for construction.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(priceTableService);
    injectMembersBindings.add(offlinePriceTableService);
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(offlinePriceTableProvider);
    injectMembersBindings.add(productInfoProvider);
    injectMembersBindings.add(subcategoryLinkProvider);
    injectMembersBindings.add(sortLinkProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(recentViewsProvider);
    injectMembersBindings.add(recommForYouProvider);
    injectMembersBindings.add(searchLocationProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(dialogLinkProvider);
    injectMembersBindings.add(blur);
    injectMembersBindings.add(userReviewsService);
    injectMembersBindings.add(videoReviewsService);
    injectMembersBindings.add(userReviewsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * get() runs only in this path, and each call returns a new, fully injected activity.
   */
  @Override
  public ComparableActivity get() {
    ComparableActivity result = new ComparableActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Assignments go straight to the fields, so the activity fields must stay at least
   * package-visible for this adapter in the same package to write them.
   */
  @Override
  public void injectMembers(ComparableActivity object) {
    object.priceTableService = priceTableService.get();
    object.offlinePriceTableService = offlinePriceTableService.get();
    object.priceTableProvider = priceTableProvider.get();
    object.offlinePriceTableProvider = offlinePriceTableProvider.get();
    object.productInfoProvider = productInfoProvider.get();
    object.subcategoryLinkProvider = subcategoryLinkProvider.get();
    object.sortLinkProvider = sortLinkProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    object.recentViewsProvider = recentViewsProvider.get();
    object.recommForYouProvider = recommForYouProvider.get();
    object.searchLocationProvider = searchLocationProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.dialogLinkProvider = dialogLinkProvider.get();
    object.blur = blur.get();
    object.userReviewsService = userReviewsService.get();
    object.videoReviewsService = videoReviewsService.get();
    object.userReviewsProvider = userReviewsProvider.get();
    // The subclass fields are filled first and the superclass fields last, so nothing the
    // superclass injects can overwrite them.
    supertype.injectMembers(object);
  }

}
