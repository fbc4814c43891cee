/*
 * Lets Dagger create and fill a DealsGridViewFragment. attach looks up the bindings for the Otto
 * bus, the analytics provider and the BaseFragment members, and getDependencies reports them so
 * the linker can resolve them. get or injectMembers then copies their values into the fragment's
 * fields. attach must run before get or injectMembers, because the three binding fields stay null
 * until it does.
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
 * A {@code Binding<DealsGridViewFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the members of {@code DealsGridViewFragment}.
 * </ul>
 */
public final class DealsGridViewFragment$$InjectAdapter extends Binding<DealsGridViewFragment>
    implements Provider<DealsGridViewFragment>, MembersInjector<DealsGridViewFragment> {
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public DealsGridViewFragment$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key, false marks
    // the binding as not a singleton, and the class is the one that needs it.
    super("com.SelraTia.deals.ui.deals.subcategory.fragment.DealsGridViewFragment", "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsGridViewFragment", false, DealsGridViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealsGridViewFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DealsGridViewFragment.class, getClass().getClassLoader());
    // The trailing flags request the base class's members binding without requiring BaseFragment
    // to declare injected fields of its own, so inherited fields can still be filled through it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", DealsGridViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go only into the members set, because the fragment is built with its no-argument
    // constructor and nothing is passed to it.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DealsGridViewFragment get() {
    // A fresh fragment is filled before it is returned, so callers never see it with a null bus or
    // analytics provider.
    DealsGridViewFragment result = new DealsGridViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DealsGridViewFragment object) {
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
    // The subclass fields are set first, then the BaseFragment binding fills the inherited fields
    // on the same object.
    supertype.injectMembers(object);
  }

}
