package com.SelraTia.deals.ui.pdp.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class generated-code adapter for OfflineSellersMapFragment. Handles
 * injection (see attach, getDependencies, get and injectMembers methods).
 * Used by the dagger library when instantiating a OfflineSellersMapFragment.
 */
public final class OfflineSellersMapFragment$$InjectAdapter extends Binding<OfflineSellersMapFragment> implements Provider<OfflineSellersMapFragment>, MembersInjector<OfflineSellersMapFragment> {

    private Binding<com.squareup.otto.Bus> bus;
    private Binding<com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService> offlinePriceTableService;
    private Binding<com.SelraTia.deals.data.logic.location.SearchLocationProvider> searchLocationProvider;
    private Binding<com.SelraTia.deals.ui.base.BaseFragment> supertype;

    public OfflineSellersMapFragment$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix. false
        // means instances are not singletons.
        super("com.SelraTia.deals.ui.pdp.fragment.OfflineSellersMapFragment", "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersMapFragment", false, OfflineSellersMapFragment.class);

    }

    // The generated adapter gets attach(...) called by dagger. We use
    // that as the chance to stash away all our dependencies.
    @Override
    public void attach(Linker linker) {
        bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", OfflineSellersMapFragment.class, getClass().getClassLoader());
        offlinePriceTableService = (Binding<com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableService", OfflineSellersMapFragment.class, getClass().getClassLoader());
        searchLocationProvider = (Binding<com.SelraTia.deals.data.logic.location.SearchLocationProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.location.SearchLocationProvider", OfflineSellersMapFragment.class, getClass().getClassLoader());
        // The superclass is requested by its members key. false lets it have no @Inject members of
        // its own.
        supertype = (Binding<com.SelraTia.deals.ui.base.BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OfflineSellersMapFragment.class, getClass().getClassLoader(), false, true);
    }

    // Called by dagger to find out which bindings the members injection needs.
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only members-injection dependencies are listed. The constructor takes no arguments, so
      // getBindings stays empty.
      injectMembersBindings.add(bus);
      injectMembersBindings.add(offlinePriceTableService);
      injectMembersBindings.add(searchLocationProvider);
      injectMembersBindings.add(supertype);
    }

    // dagger uses this to create the class itself, by calling the constructor.
    @Override
    public OfflineSellersMapFragment get() {
        OfflineSellersMapFragment result = new OfflineSellersMapFragment();
        injectMembers(result);
        return result;
    }

    // Injects our own fields, then the members of the superclass.
    @Override
    public void injectMembers(OfflineSellersMapFragment object) {
      // These fields are package-private so this class in the same package can assign them
      // directly.
      object.bus = bus.get();
      object.offlinePriceTableService = offlinePriceTableService.get();
      object.searchLocationProvider = searchLocationProvider.get();
      supertype.injectMembers(object);
    }

}
