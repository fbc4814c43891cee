package com.SelraTia.deals.ui.pdp.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class generated-code adapter for OfflineSellersSortDialog. Handles
 * injection (see attach, getDependencies, get and injectMembers methods).
 * Used by the dagger library when instantiating a OfflineSellersSortDialog.
 */
public final class OfflineSellersSortDialog$$InjectAdapter extends Binding<OfflineSellersSortDialog> implements Provider<OfflineSellersSortDialog>, MembersInjector<OfflineSellersSortDialog> {

    private Binding<com.squareup.otto.Bus> bus;
    private Binding<com.SelraTia.deals.ui.base.SortDialogFragment> supertype;

    public OfflineSellersSortDialog$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix. false
        // means each get() makes a new instance.
        super("com.SelraTia.deals.ui.pdp.fragment.OfflineSellersSortDialog", "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellersSortDialog", false, OfflineSellersSortDialog.class);

    }

    // The generated adapter gets attach(...) called by dagger. We use
    // that as the chance to stash away all our dependencies.
    @Override
    public void attach(Linker linker) {
        bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", OfflineSellersSortDialog.class, getClass().getClassLoader());
        // false lets SortDialogFragment have no @Inject members of its own without failing the
        // link.
        supertype = (Binding<com.SelraTia.deals.ui.base.SortDialogFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SortDialogFragment", OfflineSellersSortDialog.class, getClass().getClassLoader(), false, true);
    }

    // Called by dagger to find out which bindings the members injection needs.
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // getBindings stays empty because the constructor takes no arguments.
      injectMembersBindings.add(bus);
      injectMembersBindings.add(supertype);
    }

    // dagger uses this to create the class itself, by calling the constructor.
    @Override
    public OfflineSellersSortDialog get() {
        OfflineSellersSortDialog result = new OfflineSellersSortDialog();
        injectMembers(result);
        return result;
    }

    // Injects our own fields, then the members of the superclass.
    @Override
    public void injectMembers(OfflineSellersSortDialog object) {
      // bus must be package-private for this direct assignment. Superclass members are injected
      // after it.
      object.bus = bus.get();
      supertype.injectMembers(object);
    }

}
