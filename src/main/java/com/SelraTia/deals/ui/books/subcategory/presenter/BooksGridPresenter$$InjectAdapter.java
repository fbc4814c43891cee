/*
 * Supplies the Otto Bus to a BooksGridPresenter's bus field through Dagger member injection.
 * attach must run first so the Linker resolves the Bus binding. getDependencies then reports that
 * binding for graph checks, and injectMembers copies bus.get() onto the target.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BooksGridPresenter$$InjectAdapter extends Binding<BooksGridPresenter> implements MembersInjector<BooksGridPresenter> {
    private Binding<Bus> bus;

    public BooksGridPresenter$$InjectAdapter() {
        // A null provide key means this binding only fills fields of an existing presenter and
        // cannot construct one.
        super(null, "members/com.SelraTia.deals.ui.books.subcategory.presenter.BooksGridPresenter", false, BooksGridPresenter.class);
    }

    @Override public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BooksGridPresenter.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
    }

    @Override public void injectMembers(BooksGridPresenter object) {
        object.bus = bus.get();
    }
}
