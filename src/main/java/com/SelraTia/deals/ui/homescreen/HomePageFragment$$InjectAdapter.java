/*
 * Wires Dagger 1 field injection for HomePageFragment without reflection. attach() must run first:
 * it asks the Linker for one binding per injected field plus a members binding for BaseFragment,
 * and stores them in the fields that injectMembers() later reads. getDependencies() reports all of
 * them as members-injection dependencies. get() builds a fragment with its no-argument constructor
 * and then injects it. Until attach() has run the binding fields are null, so get() or
 * injectMembers() would throw NullPointerException.
 */
package com.SelraTia.deals.ui.homescreen;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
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
public final class HomePageFragment$$InjectAdapter extends Binding<HomePageFragment> implements Provider<HomePageFragment>, MembersInjector<HomePageFragment> {
    private Binding<AuthorizationService> authorizationService;
    private Binding<SavesProvider> savesProvider;
    private Binding<CategoryStructureProvider> categoryStructureProvider;
    private Binding<NavigationListProvider> navigationListProvider;
    private Binding<CategoryService> categoryService;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<Bus> universalBus;
    /**
     * Members binding for the superclass, used only to fill BaseFragment's own injected fields.
     */
    private Binding<BaseFragment> supertype;

    public HomePageFragment$$InjectAdapter() {
        // The first key is used when the fragment itself is requested, the second, with the
        // "members/" prefix, when only injection is requested. false marks the binding as not a
        // singleton, so each get() yields a new fragment.
        super("com.SelraTia.deals.ui.homescreen.HomePageFragment", "members/com.SelraTia.deals.ui.homescreen.HomePageFragment", false, HomePageFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", HomePageFragment.class, getClass().getClassLoader());
        savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", HomePageFragment.class, getClass().getClassLoader());
        categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", HomePageFragment.class, getClass().getClassLoader());
        navigationListProvider = (Binding<NavigationListProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider", HomePageFragment.class, getClass().getClassLoader());
        categoryService = (Binding<CategoryService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService", HomePageFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", HomePageFragment.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", HomePageFragment.class, getClass().getClassLoader());
        // The key carries the @Named("GlobalBus") qualifier from the universalBus field, so the
        // bus bound under that name is supplied rather than an unqualified Bus.
        universalBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", HomePageFragment.class, getClass().getClassLoader());
        // The "members/" prefix asks for a members-injection binding of BaseFragment rather than a
        // provider of it, matching its use through injectMembers() only.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", HomePageFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather the dependencies of the bindings/providers in
     * this dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing goes into getBindings because the constructor takes no arguments; every
        // dependency is needed only for member injection.
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(savesProvider);
        injectMembersBindings.add(categoryStructureProvider);
        injectMembersBindings.add(navigationListProvider);
        injectMembersBindings.add(categoryService);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(universalBus);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<HomePageFragment>}.
     */
    @Override
    public HomePageFragment get() {
        HomePageFragment result = new HomePageFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code MembersInjector<HomePageFragment>}.
     */
    @Override
    public void injectMembers(HomePageFragment object) {
        // Each value is fetched from its binding at injection time, so whether instances are
        // shared is decided by those bindings, not here.
        object.authorizationService = authorizationService.get();
        object.savesProvider = savesProvider.get();
        object.categoryStructureProvider = categoryStructureProvider.get();
        object.navigationListProvider = navigationListProvider.get();
        object.categoryService = categoryService.get();
        object.analyticsProvider = analyticsProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.universalBus = universalBus.get();
        // Runs after the subclass fields are assigned, so BaseFragment's injected fields are
        // filled last.
        supertype.injectMembers(object);
    }

}
