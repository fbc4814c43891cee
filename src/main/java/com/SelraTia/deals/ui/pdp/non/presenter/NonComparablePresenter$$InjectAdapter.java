/*
 * Lets Dagger fill the six @Inject fields of NonComparablePresenter on an instance that was built
 * with new rather than by the graph. The Linker first calls attach, which resolves each dependency
 * by its fully qualified type name. getDependencies then reports those bindings for graph checks.
 * injectMembers finally copies one instance from each binding into the presenter's package-visible
 * fields, so attach must run before injectMembers.
 */
package com.SelraTia.deals.ui.pdp.non.presenter;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.Blur;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NonComparablePresenter$$InjectAdapter extends Binding<NonComparablePresenter>
        implements MembersInjector<NonComparablePresenter> {
    /**
     * Each binding field stays null until attach runs, so calling injectMembers before that fails
     * with a NullPointerException.
     */
    private Binding<AuthorizationService> authorizationService;
    private Binding<SavesProvider> savesProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<Blur> blur;
    private Binding<Bus> bus;

    public NonComparablePresenter$$InjectAdapter() {
        // The null provide key and the "members/" key mean this binding only injects fields into
        // an existing presenter and never supplies one itself; false marks it as not a singleton.
        super(null, "members/com.SelraTia.deals.ui.pdp.non.presenter.NonComparablePresenter", false, NonComparablePresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each lookup passes the presenter class as the type that requires it, plus this adapter's
        // class loader, so the linker can find the binding for that type name.
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", NonComparablePresenter.class, getClass().getClassLoader());
        savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonComparablePresenter.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NonComparablePresenter.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", NonComparablePresenter.class, getClass().getClassLoader());
        blur = (Binding<Blur>) linker.requestBinding("com.SelraTia.deals.data.model.Blur", NonComparablePresenter.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NonComparablePresenter.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All six go into the members set and none into getBindings, because only the presenter's
        // fields come from the graph, not its construction.
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(savesProvider);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(blur);
        injectMembersBindings.add(bus);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its dependencies.
     */
    @Override
    public void injectMembers(NonComparablePresenter object) {
        // Each get() asks the linked binding for an instance; whether instances are shared depends
        // on that binding's own scope.
        object.authorizationService = authorizationService.get();
        object.savesProvider = savesProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.blur = blur.get();
        object.bus = bus.get();
    }
}
