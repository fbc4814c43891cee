/*
 * Lets Dagger build and fill a DealsListViewFragment. attach resolves the bindings for the Bus,
 * the AnalyticsProvider and the BaseFragmentWithDialog members, and getDependencies reports all
 * three as member dependencies. get creates the fragment with its no-argument constructor and then
 * hands it to injectMembers. attach must run before get or injectMembers, because both read the
 * bindings it sets.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger compiler.  Do not modify by hand.
 */
public final class DealsListViewFragment$$InjectAdapter extends Binding<DealsListViewFragment>
        implements Provider<DealsListViewFragment>, MembersInjector<DealsListViewFragment> {
  /**
   * Set by attach and null until then.
   */
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragmentWithDialog> supertype;

  public DealsListViewFragment$$InjectAdapter() {
    // The first key lets the graph provide new fragments and the second lets it inject existing
    // ones; false means each get makes a new instance.
    super("com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment", "members/com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment", false, DealsListViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", DealsListViewFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DealsListViewFragment.class, getClass().getClassLoader());
    // Requesting the superclass's members key chains injection upward, so BaseFragmentWithDialog's
    // own injected fields are filled too.
    supertype = (Binding<BaseFragmentWithDialog>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragmentWithDialog", DealsListViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go only into the members set, because the fragment is built by its plain
    // constructor and takes no injected arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DealsListViewFragment get() {
    DealsListViewFragment result = new DealsListViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DealsListViewFragment object) {
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
    // This class's fields are set first, then the superclass's injected fields.
    supertype.injectMembers(object);
  }

}
