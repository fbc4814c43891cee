/*
 * Lets the Dagger injector build and fill a BooksGridViewFragment. attach asks the linker for
 * three bindings: the Otto Bus, the AnalyticsProvider and the members binding of BaseFragment.
 * getDependencies reports all three as member-injection needs. injectMembers writes the two fields
 * and then hands the object to the parent binding. get creates the fragment with its no-argument
 * constructor and injects it at once, so attach must run before get or injectMembers.
 */
package com.SelraTia.deals.ui.books.subcategory.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@link BooksGridViewFragment}; members of the parent class
 * {@link BaseFragment} are injected through a supertype binding.
 */
public final class BooksGridViewFragment$$InjectAdapter extends Binding<BooksGridViewFragment>
        implements Provider<BooksGridViewFragment>, MembersInjector<BooksGridViewFragment> {
    private Binding<Bus> bus;
    private Binding<AnalyticsProvider> analyticsProvider;

    private Binding<BaseFragment> supertype;

    public BooksGridViewFragment$$InjectAdapter() {
        // The first key provides the fragment, the second injects its members, and false marks the
        // binding as not a singleton.
        super("com.SelraTia.deals.ui.books.subcategory.fragment.BooksGridViewFragment",
                "members/com.SelraTia.deals.ui.books.subcategory.fragment.BooksGridViewFragment",
                false, BooksGridViewFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding(
                "com.squareup.otto.Bus", BooksGridViewFragment.class,
                getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding(
                "com.SelraTia.deals.data.logic.analytics.AnalyticsProvider",
                BooksGridViewFragment.class, getClass().getClassLoader());

        // The parent is requested by its members key, because only its fields are filled here and
        // it is never constructed through this binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.SelraTia.deals.ui.base.BaseFragment", BooksGridViewFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled, since get needs nothing to construct the fragment beyond
        // its no-argument constructor.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BooksGridViewFragment get() {
        BooksGridViewFragment result = new BooksGridViewFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BooksGridViewFragment object) {
        // The fragment's own fields are written first and BaseFragment's last. These fields are
        // package-private, so this class in the same package can assign them directly.
        object.bus = bus.get();
        object.analyticsProvider = analyticsProvider.get();

        supertype.injectMembers(object);
    }
}
