/*
 * Dagger binding that creates SortFilterActivity and fills its injected SharedPreferencesProvider
 * field. attach asks the linker for the provider binding and for the members binding of
 * SingleFragmentActivity. getDependencies reports both as members-injection dependencies, and get
 * builds an instance and passes it to injectMembers. attach must run before get or injectMembers,
 * since both read the bindings it stores.
 */
package com.SelraTia.deals.ui.sortfilter;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SortFilterActivity$$InjectAdapter extends Binding<SortFilterActivity> implements Provider<SortFilterActivity>, MembersInjector<SortFilterActivity> {
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<SingleFragmentActivity> supertype;

    public SortFilterActivity$$InjectAdapter() {
        // The first key provides new instances and the members/ key injects into existing ones;
        // false marks the binding as not a singleton, so each get builds a new activity.
        super("com.SelraTia.deals.ui.sortfilter.SortFilterActivity", "members/com.SelraTia.deals.ui.sortfilter.SortFilterActivity", false, SortFilterActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SortFilterActivity.class, getClass().getClassLoader());
        supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", SortFilterActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SortFilterActivity get() {
        SortFilterActivity result = new SortFilterActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SortFilterActivity object) {
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        supertype.injectMembers(object);
    }
}
