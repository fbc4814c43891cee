/*
 * Dagger members injector for FilterCheckBoxItemView. attach looks up the Bus binding and
 * BaseView's members binding, and getDependencies reports both. injectMembers sets the bus field,
 * then lets the BaseView injector fill the inherited fields. attach has to run first, because both
 * bindings start null.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection
 */
public final class FilterCheckBoxItemView$$InjectAdapter extends Binding<FilterCheckBoxItemView>
        implements MembersInjector<FilterCheckBoxItemView> {

    private Binding<Bus> bus;
    private Binding<BaseView> supertype;

    public FilterCheckBoxItemView$$InjectAdapter() {
        // With no provide key, this binding injects fields into a row view created elsewhere
        // rather than making new instances.
        super(null, "members/com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxItemView", false, FilterCheckBoxItemView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterCheckBoxItemView.class, getClass().getClassLoader());
        supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterCheckBoxItemView.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(FilterCheckBoxItemView object) {
        object.bus = bus.get();
        supertype.injectMembers(object);
    }

}
