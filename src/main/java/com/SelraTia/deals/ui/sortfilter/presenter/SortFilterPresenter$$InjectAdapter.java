/*
 * Dagger members injector that fills the package-visible bus field of SortFilterPresenter: attach
 * resolves the Bus binding through the linker, getDependencies reports it as a members-injection
 * dependency, and injectMembers copies the bound instance into the field.
 */
package com.SelraTia.deals.ui.sortfilter.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SortFilterPresenter$$InjectAdapter extends Binding<SortFilterPresenter>
        implements MembersInjector<SortFilterPresenter> {
    private Binding<Bus> bus;

    public SortFilterPresenter$$InjectAdapter() {
        // Only a members key is given, so this binding fills fields of an existing presenter and
        // is not a singleton.
        super(null,
                "members/com.SelraTia.deals.ui.sortfilter.presenter.SortFilterPresenter",
                false, SortFilterPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                SortFilterPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
    }

    @Override
    public void injectMembers(SortFilterPresenter object) {
        object.bus = bus.get();
    }
}
