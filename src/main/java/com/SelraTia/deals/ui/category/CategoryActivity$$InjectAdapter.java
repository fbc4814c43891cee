/*
 * Builds and fills CategoryActivity instances for Dagger. attach resolves the bindings for the
 * category service, both navigation providers, the analytics provider and the members of
 * SingleFragmentActivity. get constructs an activity and runs injectMembers, which assigns the
 * four fields and then lets the superclass binding inject its own members. attach must run before
 * get or injectMembers, since every binding starts out null.
 */
package com.SelraTia.deals.ui.category;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CategoryActivity$$InjectAdapter extends Binding<CategoryActivity> implements Provider<CategoryActivity>, MembersInjector<CategoryActivity> {
    private Binding<CategoryService> categoryService;
    private Binding<NavigationListProvider> navigationListProvider;
    private Binding<NavigationInfoProvider> navigationInfoProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SingleFragmentActivity> supertype;

    public CategoryActivity$$InjectAdapter() {
        // Both a provide key and a members key are given, so this binding can create activities as
        // well as inject existing ones.
        super("com.SelraTia.deals.ui.category.CategoryActivity", "members/com.SelraTia.deals.ui.category.CategoryActivity", false, CategoryActivity.class);
    }

    @Override public void attach(Linker linker) {
        categoryService = (Binding<CategoryService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService", CategoryActivity.class, getClass().getClassLoader());
        navigationListProvider = (Binding<NavigationListProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider", CategoryActivity.class, getClass().getClassLoader());
        navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", CategoryActivity.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", CategoryActivity.class, getClass().getClassLoader());
        // The supertype is requested by its members key, so it injects SingleFragmentActivity's
        // fields on an existing object instead of creating one. The false flag lets it resolve
        // even if that class has no injected fields, and true marks it as a library binding.
        supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", CategoryActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(categoryService);
        injectMembersBindings.add(navigationListProvider);
        injectMembersBindings.add(navigationInfoProvider);
        injectMembersBindings.add(analyticsProvider);
        // Every binding goes into the member set and none into the get set, because construction
        // uses the no-argument constructor.
        injectMembersBindings.add(supertype);
    }

    @Override public CategoryActivity get() {
        CategoryActivity result = new CategoryActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(CategoryActivity object) {
        object.categoryService = categoryService.get();
        object.navigationListProvider = navigationListProvider.get();
        object.navigationInfoProvider = navigationInfoProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        // The superclass members are injected after this class's four fields.
        supertype.injectMembers(object);
    }
}
