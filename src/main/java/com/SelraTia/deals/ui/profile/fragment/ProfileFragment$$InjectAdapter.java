/*
 * Dagger 1 binding that builds ProfileFragment instances and fills their @Inject fields. The graph
 * calls attach first, which looks up one binding per injected field, plus BaseFragment's members
 * binding, by string key. getDependencies then reports those bindings to the graph. get and
 * injectMembers both depend on attach having run; before that, every field here is null and
 * injection would throw a NullPointerException.
 */
package com.SelraTia.deals.ui.profile.fragment;

import com.SelraTia.deals.data.api.server.service.deals.list.DealsListService;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.user.profile.ProfileService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ProfileFragment$$InjectAdapter extends Binding<ProfileFragment>
        implements Provider<ProfileFragment>, MembersInjector<ProfileFragment> {
    private Binding<ProfileService> profileService;
    private Binding<DealsListService> dealsListService;
    private Binding<SavesService> savesService;
    private Binding<SavesProvider> savesProvider;
    private Binding<AutoProductDataListService> autoProductDataListService;
    private Binding<AuthorizationService> authorizationService;
    private Binding<Bus> bus;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<RecentViewsProvider> recentViewsProvider;
    private Binding<BaseFragment> supertype;

    public ProfileFragment$$InjectAdapter() {
        // The first key is the provide key used by get and the second is the "members/" key used
        // by injectMembers. The false flag marks the binding as not a singleton, so each get
        // returns a new fragment, and ProfileFragment.class is recorded as what required it.
        super("com.SelraTia.deals.ui.profile.fragment.ProfileFragment", "members/com.SelraTia.deals.ui.profile.fragment.ProfileFragment", false, ProfileFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key is the fully qualified type name of the matching field in ProfileFragment. A
        // key the graph cannot resolve fails at link time, not when a fragment is injected.
        profileService = (Binding<ProfileService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.profile.ProfileService", ProfileFragment.class, getClass().getClassLoader());
        dealsListService = (Binding<DealsListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.list.DealsListService", ProfileFragment.class, getClass().getClassLoader());
        savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", ProfileFragment.class, getClass().getClassLoader());
        savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", ProfileFragment.class, getClass().getClassLoader());
        autoProductDataListService = (Binding<AutoProductDataListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService", ProfileFragment.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", ProfileFragment.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProfileFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProfileFragment.class, getClass().getClassLoader());
        recentViewsProvider = (Binding<RecentViewsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", ProfileFragment.class, getClass().getClassLoader());
        // The "members/" prefix asks for BaseFragment's members injector rather than a provider of
        // BaseFragment. The two extra flags are passed straight to the linker for how strictly
        // that supertype binding is resolved.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.SelraTia.deals.ui.base.BaseFragment", ProfileFragment.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies for bindings/providers.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members-injection set and none into getBindings, because get
        // only calls the no-argument constructor and all dependencies are consumed by
        // injectMembers.
        injectMembersBindings.add(profileService);
        injectMembersBindings.add(dealsListService);
        injectMembersBindings.add(savesService);
        injectMembersBindings.add(savesProvider);
        injectMembersBindings.add(autoProductDataListService);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(recentViewsProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileFragment get() {
        // Construction and injection are kept separate so that injectMembers can also fill a
        // fragment the framework created itself.
        ProfileFragment result = new ProfileFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileFragment object) {
        // Each get call returns whatever the matching binding supplies for that type, so whether
        // fragments share one instance is decided by that binding, not here.
        object.profileService = profileService.get();
        object.dealsListService = dealsListService.get();
        object.savesService = savesService.get();
        object.savesProvider = savesProvider.get();
        object.autoProductDataListService = autoProductDataListService.get();
        object.authorizationService = authorizationService.get();
        object.bus = bus.get();
        object.analyticsProvider = analyticsProvider.get();
        object.recentViewsProvider = recentViewsProvider.get();
        // The supertype is injected last, after this class's own fields are assigned, so
        // BaseFragment's injected members are filled through its own binding.
        supertype.injectMembers(object);
    }

}
