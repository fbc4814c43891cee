/*
 * Dagger 1 binding that builds OtherSellersFragment instances and fills their injected fields.
 * attach resolves bindings from the Linker for Bus, PriceTableProvider, OfflinePriceTableProvider
 * and the members of BaseFragment. getDependencies reports all four as members-injection
 * dependencies. get constructs a fragment and runs injectMembers, which copies each resolved value
 * into the fragment and then lets the BaseFragment binding inject the inherited fields. attach
 * must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of {@link OtherSellersFragment}.
 */
public final class OtherSellersFragment$$InjectAdapter extends Binding<OtherSellersFragment>
                                                           implements Provider<OtherSellersFragment>, MembersInjector<OtherSellersFragment> {
  /**
   * Each binding field is set only by attach and read by injectMembers.
   */
  private Binding<Bus> bus;
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<OfflinePriceTableProvider> offlinePriceTableProvider;
  private Binding<BaseFragment> supertype;

  public OtherSellersFragment$$InjectAdapter() {
    // The first key lets the graph provide whole instances and the members/ key lets it inject an
    // existing one; false marks the binding as not a singleton, so each get builds a new fragment.
    super("com.SelraTia.deals.ui.pdp.fragment.OtherSellersFragment", "members/com.SelraTia.deals.ui.pdp.fragment.OtherSellersFragment", false, OtherSellersFragment.class);
  }

  /**
   * Used internally by Dagger to set up the graph of object bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OtherSellersFragment.class, getClass().getClassLoader());
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", OtherSellersFragment.class, getClass().getClassLoader());
    offlinePriceTableProvider = (Binding<OfflinePriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider", OtherSellersFragment.class, getClass().getClassLoader());
    // The members/ key requests only BaseFragment's field injection, not a way to construct it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OtherSellersFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the transitive dependencies that must be injected for
   * any members requested from this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(offlinePriceTableProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public OtherSellersFragment get() {
    OtherSellersFragment result = new OtherSellersFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(OtherSellersFragment object) {
    object.bus = bus.get();
    object.priceTableProvider = priceTableProvider.get();
    object.offlinePriceTableProvider = offlinePriceTableProvider.get();
    // Runs after this class's fields are assigned, so the inherited fields are injected last.
    supertype.injectMembers(object);
  }

}
