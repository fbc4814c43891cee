/*
 * Supplies Top10ItemsListFragment instances to Dagger's object graph and fills their injected
 * fields. attach looks up, through the Linker, the bindings for the list service, the navigation
 * info provider, the analytics provider and BaseFragment's members. getDependencies registers all
 * four as members-injection dependencies, so the graph can check and link them. get builds a
 * fragment with the no-argument constructor and runs injectMembers on it. The binding fields are
 * null until attach has run, so attach has to come before get or injectMembers.
 */
package com.SelraTia.deals.ui.subcategories.top10.fragment;

import com.SelraTia.deals.data.api.server.service.top10.Top10ListService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Top10ItemsListFragment$$InjectAdapter extends Binding<Top10ItemsListFragment> implements Provider<Top10ItemsListFragment>, MembersInjector<Top10ItemsListFragment> {
  private Binding<Top10ListService> top10ListService;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public Top10ItemsListFragment$$InjectAdapter() {
    // The provider key and the "members/" key name the same class; false marks the binding as not
    // a singleton, and the class literal is the requiring object.
    super("com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment", "members/com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment", false, Top10ItemsListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    top10ListService = (Binding<Top10ListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.top10.Top10ListService", Top10ItemsListFragment.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", Top10ItemsListFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", Top10ItemsListFragment.class, getClass().getClassLoader());
    // Requesting BaseFragment's members binding lets inherited injected fields be filled; false
    // allows that class to have no injectable members.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", Top10ItemsListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(top10ListService);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Top10ItemsListFragment get() {
    Top10ItemsListFragment result = new Top10ItemsListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Top10ItemsListFragment object) {
    // The three subclass fields are assigned before the supertype binding fills the fields
    // declared on BaseFragment.
    object.top10ListService = top10ListService.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
