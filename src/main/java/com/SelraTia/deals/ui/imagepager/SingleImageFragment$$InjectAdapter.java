package com.SelraTia.deals.ui.imagepager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that also satisfies the {@link MembersInjector}
 * contract. This Binding injects dependencies into the field members of an object.
 * <p/>
 * Full object graphs (having field dependencies that have field dependencies) can be
 * satisfied using {@code members/com.example.SuperClass} bindings. These are typically
 * requested by {@code @Inject} fields in subclasses. With such a binding installed,
 * every field
 * dependency will be scheduled to be injected.
 */
public final class SingleImageFragment$$InjectAdapter extends Binding<SingleImageFragment>
    implements Provider<SingleImageFragment>, MembersInjector<SingleImageFragment> {
    private Binding<Bus> bus;

    public SingleImageFragment$$InjectAdapter() {
        super("com.SelraTia.deals.ui.imagepager.SingleImageFragment",
            "members/com.SelraTia.deals.ui.imagepager.SingleImageFragment", false,
            SingleImageFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run-time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // The key is the fully qualified type name and must match the name the Bus binding is
        // registered under.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
            SingleImageFragment.class, getClass().getClassLoader());
    }

    /**
     * Used internally to collect dependencies for bindings/providers.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // The only member-injection dependency. getBindings gets nothing because the constructor
        // takes no arguments.
        injectMembersBindings.add(bus);
    }

    @Override public SingleImageFragment get() {
        // Builds with the no-arg constructor, then injects.
        SingleImageFragment result = new SingleImageFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(SingleImageFragment object) {
        // Direct field assignment, so bus must stay non-private in SingleImageFragment.
        object.bus = bus.get();
    }
}
