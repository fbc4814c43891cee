/*
 * Dagger members injector for FilterCheckBoxContainerView. attach resolves bindings for
 * FilterProvider, Bus and the BaseView members binding by key. getDependencies reports all three
 * as members dependencies. injectMembers fills the two fields from them, then hands the object to
 * the BaseView injector. attach must run before injectMembers, because the binding fields stay
 * null until then.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection
 */
public final class FilterCheckBoxContainerView$$InjectAdapter extends Binding<FilterCheckBoxContainerView>
        implements MembersInjector<FilterCheckBoxContainerView> {

    private Binding<FilterProvider> filterProvider;
    private Binding<Bus> bus;
    private Binding<BaseView> supertype;

    public FilterCheckBoxContainerView$$InjectAdapter() {
        // The null provide key makes this binding only inject the fields of an existing view
        // rather than create one, and false marks it as not a singleton.
        super(null, "members/com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView",
                false, FilterCheckBoxContainerView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        filterProvider = (Binding<FilterProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.FilterProvider",
                FilterCheckBoxContainerView.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterCheckBoxContainerView.class, getClass().getClassLoader());
        // The members prefix asks for BaseView's field injector rather than an instance, so the
        // inherited fields get set as well.
        supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterCheckBoxContainerView.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(filterProvider);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(FilterCheckBoxContainerView object) {
        object.filterProvider = filterProvider.get();
        object.bus = bus.get();
        supertype.injectMembers(object);
    }

}
