/*
 * Dagger binding that only injects members of OverviewPresenter. attach looks up one binding per
 * @Inject field, keyed by the fully qualified name of the field's type. getDependencies reports
 * those six bindings to the graph. injectMembers copies a value from each binding into the
 * matching package-private field of a presenter that already exists. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.SelraTia.deals.ui.pdp.presenter;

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

public final class OverviewPresenter$$InjectAdapter extends Binding<OverviewPresenter> implements MembersInjector<OverviewPresenter>
{

    /**
     * Each of these fields holds the binding for one dependency and is assigned only in attach.
     */
    private Binding<Bus> bus;
    private Binding<Blur> blur;
    private Binding<AuthorizationService> authorizationService;
    private Binding<SavesProvider> savesProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

    /**
     * The null first argument gives no provision key, and the key starting with members/ marks a
     * members-only binding, so this adapter fills fields of an existing presenter rather than
     * providing new instances; false means it is not a singleton.
     */
    public OverviewPresenter$$InjectAdapter() {
        super(null, "members/com.SelraTia.deals.ui.pdp.presenter.OverviewPresenter", false, OverviewPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // OverviewPresenter.class is passed as the requiring type, and the adapter's own class
        // loader is used to load the requested type.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OverviewPresenter.class, getClass().getClassLoader());
        blur = (Binding<Blur>) linker.requestBinding("com.SelraTia.deals.data.model.Blur", OverviewPresenter.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", OverviewPresenter.class, getClass().getClassLoader());
        savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", OverviewPresenter.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OverviewPresenter.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", OverviewPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // All six bindings go into the members set and none into getBindings, which matches a
        // binding that has no constructor dependencies.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(blur);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(savesProvider);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(sharedPreferencesProvider);

    }

    @Override
    public void injectMembers(OverviewPresenter object)
    {
        // Each get() call produces the value for one field; the assignments do not depend on each
        // other, so their order follows the field declarations.
        object.bus = bus.get();
        object.blur = blur.get();
        object.authorizationService = authorizationService.get();
        object.savesProvider = savesProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();

    }
}
