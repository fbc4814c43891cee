/*
 * Builds OfflineSellersFragment instances and fills their injected fields as a Dagger 1 binding.
 * attach resolves four bindings by key through the Linker: the Otto event bus, the offline price
 * table provider, the shared preferences provider, and BaseFragment's members binding.
 * getDependencies reports all four as members-injection dependencies. injectMembers sets the three
 * service fields and then delegates to BaseFragment's binding, while get creates a new fragment
 * with the no-argument constructor and injects it. attach must run first, or every binding field
 * used by get and injectMembers is null.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OfflineSellersFragment$$InjectAdapter extends Binding<OfflineSellersFragment> implements Provider<OfflineSellersFragment>, MembersInjector<OfflineSellersFragment> {
  private Binding<Bus> bus;
  private Binding<OfflinePriceTableProvider> offlinePriceTableProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseFragment> supertype;

  public OfflineSellersFragment$$InjectAdapter() {
    // The provide key is the class name and the members key has the "members/" prefix; false means
    // not a singleton, so each get call creates a new fragment.
    super("com.SelraTia.deals.ui.pdp.fragment.OfflineSellersFragment", "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersFragment", false, OfflineSellersFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OfflineSellersFragment.class, getClass().getClassLoader());
    offlinePriceTableProvider = (Binding<OfflinePriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider", OfflineSellersFragment.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", OfflineSellersFragment.class, getClass().getClassLoader());
    // Only BaseFragment's field injection is requested, through its "members/" key; no
    // BaseFragment object is provided from it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OfflineSellersFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(offlinePriceTableProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfflineSellersFragment get() {
    OfflineSellersFragment result = new OfflineSellersFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OfflineSellersFragment object) {
    // The bus must be set here before onCreate calls bus.register(this), or that call throws a
    // NullPointerException.
    object.bus = bus.get();
    object.offlinePriceTableProvider = offlinePriceTableProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    // The superclass's injected fields are filled last, after this class's three fields.
    supertype.injectMembers(object);
  }

}
