/*
 * Dagger binding that builds DealSubcategoryActivity and fills its injected fields. attach must
 * run first: it looks up one binding for each of the six injected types, plus the members binding
 * of BaseActivity. Until then every field here is null and get or injectMembers would fail.
 * getDependencies reports all seven lookups to the graph. injectMembers copies one instance from
 * each binding into the activity and then passes the same object to the BaseActivity binding, so
 * the superclass fields are filled after the subclass fields.
 */
package com.SelraTia.deals.ui.deals.subcategory;

import android.content.SharedPreferences;

import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injectAdapter for com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity
 */
public final class DealSubcategoryActivity$$InjectAdapter extends Binding<DealSubcategoryActivity> implements Provider<DealSubcategoryActivity>, MembersInjector<DealSubcategoryActivity> {
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SubcategoryLinkProvider> subcategoryLinkProvider;
    private Binding<DealsService> service;
    private Binding<NavigationInfoProvider> navigationInfoProvider;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Gson> gson;
    private Binding<BaseActivity> supertype;

    public DealSubcategoryActivity$$InjectAdapter() {
        // The first key is used when the activity itself is requested and the second, with the
        // "members/" prefix, when only field injection is requested. false means a new instance is
        // built on each get.
        super("com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity", "members/com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity", false, DealSubcategoryActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each lookup is keyed by the fully qualified type name, with this activity given as the
        // class that needs it, and uses this adapter's class loader.
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DealSubcategoryActivity.class, getClass().getClassLoader());
        subcategoryLinkProvider = (Binding<SubcategoryLinkProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", DealSubcategoryActivity.class, getClass().getClassLoader());
        service = (Binding<DealsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService", DealSubcategoryActivity.class, getClass().getClassLoader());
        navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", DealSubcategoryActivity.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DealSubcategoryActivity.class, getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DealSubcategoryActivity.class, getClass().getClassLoader());
        // The supertype is looked up by its members key, so it supplies field injection for
        // BaseActivity rather than a new instance. The trailing flags let linking succeed even
        // when BaseActivity has no injected fields of its own.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", DealSubcategoryActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into the members set and none into getBindings, because get builds
        // the activity with a plain no-argument constructor and needs nothing for construction
        // itself.
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(subcategoryLinkProvider);
        injectMembersBindings.add(service);
        injectMembersBindings.add(navigationInfoProvider);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(gson);
        injectMembersBindings.add(supertype);
    }

    @Override
    public DealSubcategoryActivity get() {
        DealSubcategoryActivity result = new DealSubcategoryActivity();
        // A new instance only gets its fields through injectMembers, so get returns a fully
        // injected activity.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DealSubcategoryActivity object) {
        object.analyticsProvider = analyticsProvider.get();
        object.subcategoryLinkProvider = subcategoryLinkProvider.get();
        object.service = service.get();
        object.navigationInfoProvider = navigationInfoProvider.get();
        object.sharedPreferences = sharedPreferences.get();
        object.gson = gson.get();
        // Runs last, so BaseActivity's own injected fields are set after the six fields above.
        supertype.injectMembers(object);
    }

}
