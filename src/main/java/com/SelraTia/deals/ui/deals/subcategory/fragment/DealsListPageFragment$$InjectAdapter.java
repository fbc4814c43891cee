/*
 * Lets Dagger create and fill a DealsListPageFragment. attach looks up the bindings for the Otto
 * bus, the analytics provider and the BaseFragment members, and getDependencies lists them so the
 * linker resolves them first. get or injectMembers then writes their values into the fragment.
 * attach has to run before get or injectMembers, since the binding fields are null until then.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DealsListPageFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the members of {@code DealsListPageFragment}.
 * </ul>
 */
public final class DealsListPageFragment$$InjectAdapter extends Binding<DealsListPageFragment>
    implements Provider<DealsListPageFragment>, MembersInjector<DealsListPageFragment> {
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public DealsListPageFragment$$InjectAdapter() {
    // The keys are the provided type and its members-injection key; false means not a singleton,
    // and the class is recorded as the one requiring it.
    super("com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment", "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment", false, DealsListPageFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealsListPageFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DealsListPageFragment.class, getClass().getClassLoader());
    // The trailing flags fetch BaseFragment's members binding even if that class declares no
    // injected fields itself, so inherited fields are filled through it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", DealsListPageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed, as construction uses the no-argument constructor and takes
    // no injected parameters.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DealsListPageFragment get() {
    // The new fragment is injected before it is returned, so bus and analyticsProvider are set
    // when callers get it.
    DealsListPageFragment result = new DealsListPageFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DealsListPageFragment object) {
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
    // Inherited fields are filled last, on the same instance, by the BaseFragment members binding.
    supertype.injectMembers(object);
  }

}
