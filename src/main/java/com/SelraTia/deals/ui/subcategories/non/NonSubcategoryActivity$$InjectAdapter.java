/*
 * Builds NonSubcategoryActivity objects and fills their injected fields for a Dagger object graph.
 * attach asks the Linker for a binding for each of the five services, plus the field-injection
 * binding of BaseReplaceFragmentActivity. getDependencies reports all six bindings to the graph.
 * injectMembers then reads each service binding into the matching field and finally lets the
 * parent binding fill the inherited fields. attach has to run before get or injectMembers, because
 * until then every binding field is null.
 */
package com.SelraTia.deals.ui.subcategories.non;

import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NonSubcategoryActivity$$InjectAdapter extends Binding<NonSubcategoryActivity> implements Provider<NonSubcategoryActivity>, MembersInjector<NonSubcategoryActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SubcategoryLinkProvider> subcategoryLinkProvider;
  private Binding<SortOptionsService> sortOptionsService;
  private Binding<ProductDataService> productDataService;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<BaseReplaceFragmentActivity> supertype;

  public NonSubcategoryActivity$$InjectAdapter() {
    // The first key is the one used to provide the object and the "members/" key is the one used
    // for field injection only. false marks the binding as not a singleton, so each get builds a
    // new activity.
    super("com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity", "members/com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity", false, NonSubcategoryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each lookup is keyed by the fully qualified class name. It names NonSubcategoryActivity as
    // the requester and passes this class's loader to the Linker.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NonSubcategoryActivity.class, getClass().getClassLoader());
    subcategoryLinkProvider = (Binding<SubcategoryLinkProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", NonSubcategoryActivity.class, getClass().getClassLoader());
    sortOptionsService = (Binding<SortOptionsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", NonSubcategoryActivity.class, getClass().getClassLoader());
    productDataService = (Binding<ProductDataService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.data.ProductDataService", NonSubcategoryActivity.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", NonSubcategoryActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the parent class's field injector, not a way to construct a
    // BaseReplaceFragmentActivity. The two extra flags go to the Linker's lookup options.
    supertype = (Binding<BaseReplaceFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", NonSubcategoryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into injectMembersBindings and none into getBindings, because the activity
    // receives its dependencies through fields rather than through constructor arguments.
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(subcategoryLinkProvider);
    injectMembersBindings.add(sortOptionsService);
    injectMembersBindings.add(productDataService);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NonSubcategoryActivity get() {
    // Uses the no-argument constructor, then runs the same field injection an existing instance
    // would get.
    NonSubcategoryActivity result = new NonSubcategoryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NonSubcategoryActivity object) {
    object.analyticsProvider = analyticsProvider.get();
    object.subcategoryLinkProvider = subcategoryLinkProvider.get();
    object.sortOptionsService = sortOptionsService.get();
    object.productDataService = productDataService.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    // The inherited fields are set last, after the five declared here, through the parent's own
    // members binding.
    supertype.injectMembers(object);
  }
}
