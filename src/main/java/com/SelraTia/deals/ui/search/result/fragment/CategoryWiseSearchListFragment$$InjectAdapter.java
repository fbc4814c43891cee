/*
 * Supplies the dependency-injection binding for CategoryWiseSearchListFragment. attach looks up
 * bindings for the event bus, the saves provider, the analytics provider and the BaseFragment
 * members. getDependencies reports all four as member-injection dependencies. get builds a
 * fragment with the no-argument constructor and then fills it through injectMembers.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CategoryWiseSearchListFragment$$InjectAdapter extends Binding<CategoryWiseSearchListFragment> implements Provider<CategoryWiseSearchListFragment>, MembersInjector<CategoryWiseSearchListFragment> {
  private Binding<Bus> bus;
  private Binding<SavesProvider> savesProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public CategoryWiseSearchListFragment$$InjectAdapter() {
    // The two keys are the provision key and the members key for the fragment; false marks the
    // binding as not a singleton, so each get call yields a new fragment.
    super("com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment", "members/com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment", false, com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CategoryWiseSearchListFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", CategoryWiseSearchListFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", CategoryWiseSearchListFragment.class, getClass().getClassLoader());
    // The two extra flags let the parent's member binding resolve even when BaseFragment declares
    // no injectable fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", CategoryWiseSearchListFragment.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the member set is filled, because get uses the plain constructor and needs nothing for
    // construction itself.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }
  @Override
  public CategoryWiseSearchListFragment get() {
    CategoryWiseSearchListFragment result = new CategoryWiseSearchListFragment();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(CategoryWiseSearchListFragment object) {
    object.bus = bus.get();
    object.savesProvider = savesProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // The fragment's own three fields are set before the parent's members are injected.
    supertype.injectMembers(object);
  }
}
