/*
 * Performs member injection for NavigationListItemView on the Dagger runtime. The constructor
 * registers this binding under its members key, with no provide key and not as a singleton. attach
 * asks the linker for the SharedPreferencesProvider binding and for BaseView's members binding,
 * and getDependencies reports both as members dependencies.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NavigationListItemView$$InjectAdapter extends Binding<NavigationListItemView> implements MembersInjector<NavigationListItemView> {
    private Binding<BaseView> supertype;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

    public NavigationListItemView$$InjectAdapter() {
        super(null, "members/com.SelraTia.deals.ui.view.NavigationListItemView", false, NavigationListItemView.class);
    }

    /**
     * The BaseView request passes mustHaveInjections as false and library as true, so linking
     * still succeeds if BaseView has no injectable members.
     */
    @Override
    public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding(
                "com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", NavigationListItemView.class, getClass().getClassLoader());
        supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", NavigationListItemView.class, getClass()
                .getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(supertype);
    }

    /**
     * Sets this class's own field first, then lets BaseView's binding fill the inherited members.
     * Both bindings must have been attached by the linker before this runs.
     */
    @Override
    public void injectMembers(NavigationListItemView object) {
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        supertype.injectMembers(object);
    }

}
