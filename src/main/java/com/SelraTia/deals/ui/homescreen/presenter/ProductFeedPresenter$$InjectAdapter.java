package com.SelraTia.deals.ui.homescreen.presenter;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a type that can be injected by {@link ProductFeedPresenter}.
 */
public final class ProductFeedPresenter$$InjectAdapter extends Binding<ProductFeedPresenter>
        implements MembersInjector<ProductFeedPresenter> {

    /**
     * Both are resolved in attach and read on each injectMembers call.
     */
    private Binding<Bus> bus;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

    public ProductFeedPresenter$$InjectAdapter() {
        // The "members/" key means this binding only injects fields into a presenter created with
        // its constructor. The binding is not scoped as a singleton.
        super(null, "members/com.SelraTia.deals.ui.homescreen.presenter.ProductFeedPresenter", NOT_SINGLETON,
        ProductFeedPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key must be the exact fully qualified type name, or the linker finds no binding for
        // it.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProductFeedPresenter.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ProductFeedPresenter.class, getClass().getClassLoader());
    }

    /**
     * Returns the binding's dependencies.
     *
     * <p>Injected bindings must override this method. Implementations should
     * add dependencies to the {@code getBindings} set and members injections
     * to the {@code injectMembersBindings} set.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are field dependencies, so they go into the members-injection set and not into
        // getBindings.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(sharedPreferencesProvider);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its dependencies.
     */
    @Override
    public void injectMembers(ProductFeedPresenter object) {
        // Fields are assigned in declaration order from whatever each binding supplies at that
        // moment.
        object.bus = bus.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    }

}
