/*
 * Dagger binding that creates RewardsActivity instances and fills their injected fields. attach
 * resolves one binding per dependency by key, getDependencies reports those bindings as
 * members-injection dependencies, and injectMembers copies each provided value into the activity
 * before handing it to BaseActivity's own members injection. attach must run before get or
 * injectMembers, because both read the bindings it sets.
 */
package com.SelraTia.deals.ui.rewards;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} <strong>and</strong> {@link MembersInjector} for Dagger Core.
 */
public final class RewardsActivity$$InjectAdapter extends Binding<RewardsActivity>
        implements Provider<RewardsActivity>, MembersInjector<RewardsActivity> {
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<AuthorizationService> authorizationService;
    private Binding<Blur> blur;
    private Binding<BaseActivity> supertype;

    /**
     * NOT_SINGLETON means each get call builds a new activity instead of reusing one.
     */
    public RewardsActivity$$InjectAdapter() {
        super("com.SelraTia.deals.ui.rewards.RewardsActivity", "members/com.SelraTia.deals.ui.rewards.RewardsActivity", NOT_SINGLETON, RewardsActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", RewardsActivity.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", RewardsActivity.class, getClass().getClassLoader());
        blur = (Binding<Blur>) linker.requestBinding("com.SelraTia.deals.data.model.Blur", RewardsActivity.class, getClass().getClassLoader());
        // The "members/" key asks for BaseActivity's members injector rather than a provider, so
        // fields declared in the superclass are filled too.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", RewardsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(blur);
        injectMembersBindings.add(supertype);
    }

    /**
     * A new activity is built with its no-argument constructor and injected at once.
     */
    @Override public RewardsActivity get() {
        RewardsActivity result = new RewardsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * The three fields are filled from their bindings first, then the superclass injector fills
     * BaseActivity's own members.
     */
    @Override public void injectMembers(RewardsActivity object) {
        object.analyticsProvider = analyticsProvider.get();
        object.authorizationService = authorizationService.get();
        object.blur = blur.get();
        supertype.injectMembers(object);
    }

}
