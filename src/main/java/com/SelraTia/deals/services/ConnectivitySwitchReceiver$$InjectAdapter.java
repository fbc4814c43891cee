package com.SelraTia.deals.services;

import android.net.ConnectivityManager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} which injects dependencies into a {@code ConnectivitySwitchReceiver}
 * instance.
 */
public final class ConnectivitySwitchReceiver$$InjectAdapter extends Binding<ConnectivitySwitchReceiver>
        implements Provider<ConnectivitySwitchReceiver>, MembersInjector<ConnectivitySwitchReceiver> {
    private Binding<Bus> bus;
    private Binding<ConnectivityManager> connectivityManager;

    public ConnectivitySwitchReceiver$$InjectAdapter() {
        super("com.SelraTia.deals.services.ConnectivitySwitchReceiver", "members/com.SelraTia.deals.services.ConnectivitySwitchReceiver", false, ConnectivitySwitchReceiver.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the @Named("GlobalBus") qualifier of the field.
        bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", ConnectivitySwitchReceiver.class, getClass().getClassLoader());
        connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", ConnectivitySwitchReceiver.class, getClass().getClassLoader());
        // BroadcastReceiver is a framework class, so there is no supertype binding.
    }

    /**
     * Visits all bindings used by this injector.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(connectivityManager);
    }

    /**
     * Returns the fully injected instance.
     *
     * @return fully injected instance.
     */
    @Override
    public ConnectivitySwitchReceiver get() {
        ConnectivitySwitchReceiver result = new ConnectivitySwitchReceiver();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(ConnectivitySwitchReceiver object) {
        object.bus = bus.get();
        object.connectivityManager = connectivityManager.get();
    }

}
