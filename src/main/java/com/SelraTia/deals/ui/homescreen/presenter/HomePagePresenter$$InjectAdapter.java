package com.SelraTia.deals.ui.homescreen.presenter;

import com.SelraTia.deals.data.auth.AuthorizationService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a type that can be injected by {@link HomePagePresenter}.
 */
public final class HomePagePresenter$$InjectAdapter extends Binding<HomePagePresenter>
        implements MembersInjector<HomePagePresenter> {

    /**
     * Resolved in attach and read on each injectMembers call.
     */
    private Binding<AuthorizationService> authorizationService;

    public HomePagePresenter$$InjectAdapter() {
        // The "members/" key means this binding only injects fields into a presenter created with
        // its constructor. The binding is not scoped as a singleton.
        super(null, "members/com.SelraTia.deals.ui.homescreen.presenter.HomePagePresenter", NOT_SINGLETON,
        HomePagePresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key must be the exact fully qualified name of AuthorizationService, or the linker
        // cannot match it.
        authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", HomePagePresenter.class, getClass().getClassLoader());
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
        // Listed as a members-injection dependency because it is a field, not a constructor
        // argument.
        injectMembersBindings.add(authorizationService);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its dependencies.
     */
    @Override
    public void injectMembers(HomePagePresenter object) {
        // Assigns whatever the binding supplies at the moment of the call.
        object.authorizationService = authorizationService.get();
    }

}
