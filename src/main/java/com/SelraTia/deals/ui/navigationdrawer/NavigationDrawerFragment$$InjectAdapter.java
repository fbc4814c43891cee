/*
 * Dagger binding that fills NavigationDrawerFragment's five injected fields and then
 * BaseFragment's. attach looks up one binding per field by key, getDependencies reports them all
 * as member-injection dependencies, and injectMembers reads each binding's value into the fragment
 * before handing it to the supertype binding. attach must have run before get or injectMembers,
 * since every binding field is null until then.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import com.SelraTia.deals.data.api.server.service.user.profile.ProfileService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A bindings helper class, used by Dagger to replace reflection-based dependency
 * injection.
 */
public final class NavigationDrawerFragment$$InjectAdapter extends Binding<NavigationDrawerFragment> implements Provider<NavigationDrawerFragment>, MembersInjector<NavigationDrawerFragment> {
    /**
     * One binding per injected field of the fragment, plus supertype for BaseFragment's members;
     * all stay null until attach.
     */
    private Binding<NavigationListProvider> navigationListProvider;
    private Binding<ProfileService> profileService;
    private Binding<AuthorizationService> authorizationService;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<Bus> bus;
    private Binding<BaseFragment> supertype;

    public NavigationDrawerFragment$$InjectAdapter() {
        // false marks the binding as not a singleton, so each get builds a new fragment.
        super("com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerFragment", "members/com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerFragment", false, NavigationDrawerFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Plain fields are keyed by their fully qualified type name.
        navigationListProvider = (Binding<NavigationListProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider", NavigationDrawerFragment.class, getClass().getClassLoader());
        profileService = (Binding<ProfileService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.profile.ProfileService", NavigationDrawerFragment.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", NavigationDrawerFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NavigationDrawerFragment.class, getClass().getClassLoader());
        // The key carries the @Named("GlobalBus") qualifier of the field.
        bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", NavigationDrawerFragment.class, getClass().getClassLoader());
        // Unlike the field lookups, this asks for BaseFragment's members binding, with flags
        // saying it need not have injections and may be a library binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", NavigationDrawerFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather the dependencies of the bindings/providers in
     * this dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing goes into getBindings, since the fragment is built by its no-arg constructor and
        // takes no constructor arguments.
        injectMembersBindings.add(navigationListProvider);
        injectMembersBindings.add(profileService);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<NavigationDrawerFragment>}.
     */
    @Override
    public NavigationDrawerFragment get() {
        // get builds the fragment with its no-arg constructor and then runs the same injectMembers
        // path.
        NavigationDrawerFragment result = new NavigationDrawerFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code MembersInjector<NavigationDrawerFragment>}.
     */
    @Override
    public void injectMembers(NavigationDrawerFragment object) {
        // Values are read from the bindings at the moment of injection, one per field.
        object.navigationListProvider = navigationListProvider.get();
        object.profileService = profileService.get();
        object.authorizationService = authorizationService.get();
        object.analyticsProvider = analyticsProvider.get();
        object.bus = bus.get();
        // The supertype goes last, so BaseFragment's fields are filled after this class's own
        // fields.
        supertype.injectMembers(object);
    }

}
