/*
 * Dagger 1 binding for SplashScreenFragment that works like the activity adapter. attach resolves
 * bindings for NavigationInfoProvider, SharedPreferencesProvider and AuthorizationService, plus a
 * members binding for BaseFragment, and injectMembers copies their values into the fragment's
 * fields. get builds a fragment with the no-argument constructor and injects it, so attach has to
 * run before either method.
 */
package com.SelraTia.deals.ui.splash;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SplashScreenFragment$$InjectAdapter extends Binding<SplashScreenFragment> implements Provider<SplashScreenFragment>, MembersInjector<SplashScreenFragment> {
    private Binding<NavigationInfoProvider> navigationInfoProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<AuthorizationService> authorizationService;
    private Binding<BaseFragment> superBinding;

    public SplashScreenFragment$$InjectAdapter() {
        // The false argument makes this a non-singleton binding, so every get call returns a fresh
        // fragment.
        super("com.SelraTia.deals.ui.splash.SplashScreenFragment", "members/com.SelraTia.deals.ui.splash.SplashScreenFragment", false, SplashScreenFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", SplashScreenFragment.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SplashScreenFragment.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", SplashScreenFragment.class, getClass().getClassLoader());
        // Requests only the members injector of BaseFragment, with the flags allowing it to link
        // even if BaseFragment has no injected fields of its own.
        superBinding = (Binding<com.SelraTia.deals.ui.base.BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SplashScreenFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(navigationInfoProvider);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public SplashScreenFragment get() {
        SplashScreenFragment result = new SplashScreenFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SplashScreenFragment object) {
        // Values come from the bindings resolved in attach; superBinding runs last to fill the
        // fields inherited from BaseFragment.
        object.navigationInfoProvider = navigationInfoProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.authorizationService = authorizationService.get();
        superBinding.injectMembers(object);
    }

}
