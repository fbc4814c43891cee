/*
 * Supplies TrustedOrderPageFragment instances to a Dagger 1 object graph and fills in their
 * injected fields. attach must run first: it asks the Linker for the AnalyticsProvider and
 * ProductInfoProvider bindings and for the BaseFragment members binding, and get or injectMembers
 * would hit null bindings without it. get builds the fragment with its no-argument constructor and
 * then hands it to injectMembers. injectMembers sets both fields before the BaseFragment binding
 * injects the superclass members.
 */
package com.SelraTia.deals.ui.pdp.trusted.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TrustedOrderPageFragment$$InjectAdapter extends Binding<TrustedOrderPageFragment> implements
        Provider<TrustedOrderPageFragment>, MembersInjector<TrustedOrderPageFragment> {
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<ProductInfoProvider> productInfoProvider;
    private Binding<BaseFragment> supertype;

    public TrustedOrderPageFragment$$InjectAdapter() {
        // The first key provides a fragment and the "members/" key injects into an existing one;
        // false marks the binding as not a singleton, so each get call makes a new fragment.
        super("com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderPageFragment", "members/com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderPageFragment", false, TrustedOrderPageFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", TrustedOrderPageFragment.class, getClass().getClassLoader());
        productInfoProvider = (Binding<ProductInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", TrustedOrderPageFragment.class, getClass().getClassLoader());
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", TrustedOrderPageFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only members-injection dependencies are reported, because the fragment is built with a
        // no-argument constructor and get needs nothing beyond these fields.
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(productInfoProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TrustedOrderPageFragment get() {
        TrustedOrderPageFragment result = new TrustedOrderPageFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TrustedOrderPageFragment object) {
        object.analyticsProvider = analyticsProvider.get();
        object.productInfoProvider = productInfoProvider.get();
        supertype.injectMembers(object);
    }

}
