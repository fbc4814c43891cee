/*
 * Dagger binding that fills the injected fields of an existing DealPresenter. attach asks the
 * linker for one binding per field, keyed by the fully qualified name of the field's type.
 * getDependencies reports those bindings as members-injection dependencies. injectMembers copies
 * each binding's value into the matching package-private field. The linker has to call attach
 * before injectMembers, because until then every binding field is null.
 */
package com.SelraTia.deals.ui.deals;

import com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DealPresenter$$InjectAdapter extends Binding<DealPresenter> implements MembersInjector<DealPresenter> {
    private Binding<ErrorHandler> errorHandler;
    private Binding<DealsVoteService> dealsVoteService;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<Bus> bus;

    public DealPresenter$$InjectAdapter() {
        // The null provide key registers this adapter for members injection only, so it can fill a
        // DealPresenter that already exists but cannot construct one. false marks it as not a
        // singleton, and DealPresenter.class is reported as the class requiring these bindings.
        super(null, "members/com.SelraTia.deals.ui.deals.DealPresenter", false, DealPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key string must equal the type of the matching field in DealPresenter. If one of
        // those types is renamed or moved and its key here is not changed, linking fails.
        errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", DealPresenter.class, getClass().getClassLoader());
        dealsVoteService = (Binding<DealsVoteService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService", DealPresenter.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DealPresenter.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", DealPresenter.class, getClass().getClassLoader());

        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealPresenter.class, getClass().getClassLoader());

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing is added to getBindings because no constructor arguments are injected; all five
        // dependencies are fields.
        injectMembersBindings.add(errorHandler);
        injectMembersBindings.add(dealsVoteService);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(bus);

    }

    @Override
    public void injectMembers(DealPresenter object) {
        // DealPresenter's constructor requests injection before it registers with bus, so these
        // assignments must have run by that point or the register call reads a null bus.
        object.errorHandler = errorHandler.get();

        object.dealsVoteService = dealsVoteService.get();
        object.analyticsProvider = analyticsProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.bus = bus.get();

    }
}
