/*
 * Creates SubcategoryActivity instances and fills their injected fields through Dagger 1. attach
 * asks the Linker for one binding per injected field, plus the members binding of BaseActivity.
 * getDependencies reports all six as members-injection dependencies. injectMembers copies each
 * binding's value into the matching field, then lets the BaseActivity binding inject the inherited
 * fields. attach has to run before get or injectMembers, because every binding field stays null
 * until then.
 */
package com.SelraTia.deals.ui.subcategories.comparables;

import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SubcategoryActivity$$InjectAdapter extends Binding<SubcategoryActivity> implements Provider<SubcategoryActivity>, MembersInjector<SubcategoryActivity> {
  /**
   * Each of these fields is assigned only in attach and read in injectMembers.
   */
  private Binding<SubcategoryLinkProvider> subcategoryLinkProvider;
  private Binding<SortOptionsService> sortOptionsService;
  private Binding<ProductDataService> productDataService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<BaseActivity> supertype;

  public SubcategoryActivity$$InjectAdapter() {
    // The first key is used to provide new instances, and the members/ key to inject an existing
    // one. false marks the binding as not a singleton, so each get builds a fresh activity.
    super("com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity", "members/com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity", false, SubcategoryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    subcategoryLinkProvider = (Binding<SubcategoryLinkProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", SubcategoryActivity.class, getClass().getClassLoader());
    sortOptionsService = (Binding<SortOptionsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", SubcategoryActivity.class, getClass().getClassLoader());
    productDataService = (Binding<ProductDataService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.data.ProductDataService", SubcategoryActivity.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SubcategoryActivity.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", SubcategoryActivity.class, getClass().getClassLoader());
    // The members/ key asks for BaseActivity's field injection, not for a way to construct it, so
    // supertype only ever injects into an object that already exists.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", SubcategoryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set and nothing into getBindings, because the activity is
    // built with its no-argument constructor and needs no constructor arguments.
    injectMembersBindings.add(subcategoryLinkProvider);
    injectMembersBindings.add(sortOptionsService);
    injectMembersBindings.add(productDataService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SubcategoryActivity get() {
    SubcategoryActivity result = new SubcategoryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SubcategoryActivity object) {
    object.subcategoryLinkProvider = subcategoryLinkProvider.get();
    object.sortOptionsService = sortOptionsService.get();
    object.productDataService = productDataService.get();
    object.analyticsProvider = analyticsProvider.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    // Fields declared on this class are set first; the BaseActivity binding then injects the
    // inherited fields into the same object.
    supertype.injectMembers(object);
  }

}
