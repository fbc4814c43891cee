/*
 * Supplies SearchGridFragment instances to the dependency graph and fills their injected fields.
 * attach resolves one binding for each of the three injected services and one for the BaseFragment
 * members binding. Those binding fields must be linked before get or injectMembers runs, because
 * both dereference them. get builds a fresh fragment with the no-argument constructor and then
 * injects it, so each call returns a new instance.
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

/**
 * A {@code javax.inject} binding for {@code com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment}.
 */
public final class SearchGridFragment$$InjectAdapter extends Binding<SearchGridFragment> implements Provider<SearchGridFragment>, MembersInjector<SearchGridFragment> {
  private Binding<Bus> bus;
  private Binding<SavesProvider> savesProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  /**
   * Members binding of BaseFragment, used to inject the superclass's own fields after this class's
   * three fields are set.
   */
  private Binding<BaseFragment> supertype;

  public SearchGridFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, which is why get creates a new
    // fragment on every call.
    super("com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment", "members/com.SelraTia.deals.ui.search.result.fragment.SearchGridFragment", false, SearchGridFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SearchGridFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", SearchGridFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SearchGridFragment.class, getClass().getClassLoader());
    // The extra false, true arguments let the superclass binding exist even when BaseFragment
    // declares no injectable members.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SearchGridFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings are registered only as members-injection dependencies, none as get
    // dependencies, because construction needs nothing injected.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchGridFragment get() {
    SearchGridFragment result = new SearchGridFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchGridFragment object) {
    object.bus = bus.get();
    object.savesProvider = savesProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // Superclass fields are filled last, after this class's three fields are assigned.
    supertype.injectMembers(object);
  }

}
