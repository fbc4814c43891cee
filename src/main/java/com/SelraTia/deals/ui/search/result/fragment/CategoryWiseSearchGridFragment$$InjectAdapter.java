/*
 * Supplies and injects a CategoryWiseSearchGridFragment under Dagger 1's runtime binding scheme.
 * attach looks up the bindings for the bus, saves provider and analytics provider by key, plus
 * BaseFragment's members binding, and getDependencies reports them to the graph. get builds a
 * fragment and hands it to injectMembers, which fills the three fields and then lets the
 * BaseFragment binding inject the inherited ones. attach must run before get or injectMembers,
 * because every binding field is null until then.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CategoryWiseSearchGridFragment$$InjectAdapter extends Binding<CategoryWiseSearchGridFragment> implements Provider<CategoryWiseSearchGridFragment>, MembersInjector<CategoryWiseSearchGridFragment> {
    private Binding<Bus> bus;
    private Binding<SavesProvider> savesProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<BaseFragment> supertype;

    public CategoryWiseSearchGridFragment$$InjectAdapter() {
        // Registers under both the plain key and the "members/" key, so the graph can use this
        // adapter to construct the fragment or only to inject an existing one; false means it is
        // not a singleton, and each get() builds a new fragment.
        super("com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment", "members/com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment", false, com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment.class, getClass().getClassLoader());
        savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment.class, getClass().getClassLoader());
        // Requested by the "members/" key, so only BaseFragment's field injection is used and the
        // superclass is never constructed separately.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members set and none into the get set, because the fragment's
        // constructor takes no injected arguments.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(savesProvider);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CategoryWiseSearchGridFragment get() {
        CategoryWiseSearchGridFragment result = new CategoryWiseSearchGridFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CategoryWiseSearchGridFragment object) {
        // Subclass fields are set first, then the supertype binding fills the BaseFragment fields
        // on the same object.
        object.bus = bus.get();
        object.savesProvider = savesProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        supertype.injectMembers(object);
    }

}
