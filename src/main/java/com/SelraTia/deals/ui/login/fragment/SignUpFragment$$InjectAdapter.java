/*
 * Builds SignUpFragment instances and fills their injected fields for Dagger 1. attach looks up,
 * by key, the bindings for AuthorizationService, Bus and AnalyticsProvider, plus the members-only
 * binding of BaseFragment. getDependencies reports all four to the graph. get creates the fragment
 * with its no-argument constructor and hands it to injectMembers, which sets the three fields and
 * then lets the BaseFragment binding fill the inherited ones. attach must run before get or
 * injectMembers, because every binding field is null until then.
 */
package com.SelraTia.deals.ui.login.fragment;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignUpFragment$$InjectAdapter extends Binding<SignUpFragment> implements Provider<SignUpFragment>, MembersInjector<SignUpFragment> {
    private Binding<AuthorizationService> authorizationService;
    private Binding<Bus> bus;
    private Binding<AnalyticsProvider> analyticsProvider;
    /**
     * Keyed with the "members/" prefix, so this binding only injects BaseFragment's own fields
     * into an existing object and never constructs one.
     */
    private Binding<BaseFragment> supertype;

    public SignUpFragment$$InjectAdapter() {
        // Passes the provide key, the members key, false for singleton so each get returns a new
        // fragment, and SignUpFragment.class as the requester named in linking errors.
        super("com.SelraTia.deals.ui.login.fragment.SignUpFragment", "members/com.SelraTia.deals.ui.login.fragment.SignUpFragment", false, SignUpFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", SignUpFragment.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignUpFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SignUpFragment.class, getClass().getClassLoader());
        // The two extra flags are mustHaveInjections false and library true, so linking does not
        // fail when BaseFragment itself has no @Inject fields.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SignUpFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to retrieve dependencies of a type.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into the members set and getBindings stays untouched, because the
        // constructor used by get takes no injected arguments.
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for {@code Provider<T>}.
     */
    @Override
    public SignUpFragment get() {
        SignUpFragment result = new SignUpFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance, satisfying the
     * contract for {@code MembersInjector<T>}.
     */
    @Override
    public void injectMembers(SignUpFragment object) {
        // Each get asks the linked binding for a value, so whether instances are shared with other
        // objects depends on how those bindings are scoped.
        object.authorizationService = authorizationService.get();
        object.bus = bus.get();
        object.analyticsProvider = analyticsProvider.get();
        // Runs last, after the subclass fields are assigned, to fill the fields declared in
        // BaseFragment.
        supertype.injectMembers(object);
    }

}
