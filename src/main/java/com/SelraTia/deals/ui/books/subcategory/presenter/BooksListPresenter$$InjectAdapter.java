/*
 * Gives a BooksListPresenter its Otto Bus through Dagger member injection. attach asks the Linker
 * for the Bus binding, getDependencies lists it among the member bindings, and injectMembers
 * writes bus.get() into the presenter's field. Calling injectMembers before attach would
 * dereference a null binding.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BooksListPresenter$$InjectAdapter extends Binding<BooksListPresenter> implements MembersInjector<BooksListPresenter> {
    private Binding<Bus> bus;

    public BooksListPresenter$$InjectAdapter() {
        // No provide key is passed, so this adapter only injects existing instances.
        super(null, "members/com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter", false, BooksListPresenter.class);
    }

    @Override public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BooksListPresenter.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
    }

    @Override public void injectMembers(BooksListPresenter object) {
        object.bus = bus.get();
    }
}
