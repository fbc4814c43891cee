/*
 * Dagger binding that creates SortFilterFragment and fills its five injected fields: the
 * sort-options and filter services, the show-all provider, the analytics provider and the event
 * bus. attach looks up each binding by its class-name key, plus the members binding of
 * BaseFragment. getDependencies reports all six as members-injection dependencies, and get
 * constructs a fragment and runs injectMembers on it. attach must have run before get or
 * injectMembers.
 */
package com.SelraTia.deals.ui.sortfilter.fragment;

import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.filter.FilterService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SortFilterFragment$$InjectAdapter extends Binding<SortFilterFragment> implements Provider<SortFilterFragment>, MembersInjector<SortFilterFragment> {
    private Binding<SortOptionsService> sortOptionsService;
    private Binding<FilterService> filterService;
    private Binding<ShowAllProvider> showAllProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<Bus> BUS;
    private Binding<BaseFragment> supertype;

    public SortFilterFragment$$InjectAdapter() {
        // false marks the binding as not a singleton, so every get returns a new fragment; the
        // members/ key is the one used to inject an existing instance.
        super("com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment", "members/com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment", false, SortFilterFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        sortOptionsService = (Binding<SortOptionsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", SortFilterFragment.class, getClass().getClassLoader());
        filterService = (Binding<FilterService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.filter.FilterService", SortFilterFragment.class, getClass().getClassLoader());
        showAllProvider = (Binding<ShowAllProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", SortFilterFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SortFilterFragment.class, getClass().getClassLoader());
        BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SortFilterFragment.class, getClass().getClassLoader());
        // The members/ key asks for BaseFragment's own injector rather than a provider, so its
        // fields are filled through the same chain.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SortFilterFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sortOptionsService);
        injectMembersBindings.add(filterService);
        injectMembersBindings.add(showAllProvider);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(BUS);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SortFilterFragment get() {
        SortFilterFragment result = new SortFilterFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SortFilterFragment object) {
        // Each value comes from the linked binding's get, so whether it is shared or fresh is
        // decided by that binding's scope, not here.
        object.sortOptionsService = sortOptionsService.get();
        object.filterService = filterService.get();
        object.showAllProvider = showAllProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        object.BUS = BUS.get();
        // Subclass fields are set first, and BaseFragment's members are injected last through the
        // supertype binding.
        supertype.injectMembers(object);
    }
}
