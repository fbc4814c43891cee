/*
 * Dagger binding for NotificationFragment. attach resolves the global Bus, the AnalyticsProvider
 * and BaseFragment's members injector, and getDependencies hands all three to the linker for
 * validation. injectMembers fills the two fields and then delegates to BaseFragment, while get
 * builds a fresh fragment and injects it. attach must have run before get or injectMembers,
 * otherwise the binding fields are null.
 */
package com.SelraTia.deals.ui.notifications;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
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
public final class NotificationFragment$$InjectAdapter extends Binding<NotificationFragment> implements Provider<NotificationFragment>, MembersInjector<NotificationFragment> {
    private Binding<Bus> bus;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<BaseFragment> supertype;

    public NotificationFragment$$InjectAdapter() {
        super("com.SelraTia.deals.ui.notifications.NotificationFragment", "members/com.SelraTia.deals.ui.notifications.NotificationFragment", false, NotificationFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the @Named("GlobalBus") qualifier of the field.
        bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", NotificationFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NotificationFragment.class, getClass().getClassLoader());
        // The members/ key with the final true flag links BaseFragment's field injector, which may
        // have no injections of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", NotificationFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather the dependencies of the bindings/providers in
     * this dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three count as members-injection dependencies, because they only fill fields and
        // none is needed to construct the fragment.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<NotificationFragment>}.
     */
    @Override
    public NotificationFragment get() {
        NotificationFragment result = new NotificationFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code MembersInjector<NotificationFragment>}.
     */
    @Override
    public void injectMembers(NotificationFragment object) {
        // This class's fields are set before the superclass's; each get() asks the linked binding
        // for an instance, so the bus is whatever the GlobalBus-qualified binding supplies.
        object.bus = bus.get();
        object.analyticsProvider = analyticsProvider.get();
        supertype.injectMembers(object);
    }

}
