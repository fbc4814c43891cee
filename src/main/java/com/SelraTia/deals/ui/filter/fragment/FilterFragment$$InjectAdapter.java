/*
 * Creates and fills FilterFragment instances in the Dagger 1 object graph. attach resolves
 * bindings for the filter service, show-all provider, analytics provider, bus and the members of
 * BaseFragment, and getDependencies reports all five. get constructs a fragment and passes it
 * through injectMembers. injectMembers sets the four own fields and then lets the BaseFragment
 * binding fill the inherited ones. attach must run before get or injectMembers, because the
 * binding fields start out null.
 */
package com.SelraTia.deals.ui.filter.fragment;

import com.SelraTia.deals.data.api.server.service.filter.FilterService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FilterFragment$$InjectAdapter extends Binding<FilterFragment> implements Provider<FilterFragment>, MembersInjector<FilterFragment> {
  private Binding<FilterService> filterService;
  private Binding<ShowAllProvider> showAllProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<Bus> BUS;
  private Binding<BaseFragment> supertype;

  public FilterFragment$$InjectAdapter() {
    // Both a provide key and a members key are given, so the graph can create a fragment as well
    // as fill an existing one. It is not a singleton.
    super("com.SelraTia.deals.ui.filter.fragment.FilterFragment", "members/com.SelraTia.deals.ui.filter.fragment.FilterFragment", false, FilterFragment.class);
  }

  @Override public void attach(Linker linker) {
    filterService = (Binding<FilterService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.filter.FilterService", FilterFragment.class, getClass().getClassLoader());
    showAllProvider = (Binding<ShowAllProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", FilterFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", FilterFragment.class, getClass().getClassLoader());
    BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterFragment.class, getClass().getClassLoader());
    // The members-only key brings in the injections declared by BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", FilterFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(filterService);
    injectMembersBindings.add(showAllProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(BUS);
    injectMembersBindings.add(supertype);
  }

  @Override public FilterFragment get() {
    FilterFragment result = new FilterFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FilterFragment object) {
    object.filterService = filterService.get();
    object.showAllProvider = showAllProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    object.BUS = BUS.get();
    // The inherited members are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
