package com.SelraTia.deals.ui.imagepager;

import com.SelraTia.deals.ui.base.BaseFragment;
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
public final class ImagePagerFragment$$InjectAdapter extends Binding<ImagePagerFragment>
    implements Provider<ImagePagerFragment>, MembersInjector<ImagePagerFragment> {
    private Binding<Bus> bus;
    private Binding<BaseFragment> supertype;

    public ImagePagerFragment$$InjectAdapter() {
        super("com.SelraTia.deals.ui.imagepager.ImagePagerFragment",
            "members/com.SelraTia.deals.ui.imagepager.ImagePagerFragment", false,
            ImagePagerFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run-time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
            ImagePagerFragment.class, getClass().getClassLoader());
        // Members-only key, so BaseFragment's own @Inject fields are filled through its binding
        // instead of through a constructor.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
            "members/com.SelraTia.deals.ui.base.BaseFragment", ImagePagerFragment.class,
            getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies for bindings/providers.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // Both are member-injection dependencies. getBindings gets nothing because the constructor
        // takes no arguments.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(supertype);
    }

    @Override public ImagePagerFragment get() {
        ImagePagerFragment result = new ImagePagerFragment();
        // get() builds with the no-arg constructor, then injects. A fragment the framework
        // recreates goes through injectMembers only.
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(ImagePagerFragment object) {
        // Assigns the field directly, so bus must stay non-private in ImagePagerFragment. Own
        // fields are set before the superclass fields.
        object.bus = bus.get();
        supertype.injectMembers(object);
    }
}
