/*
 * Members injector for NavigationDrawerPresenter under Dagger 1. attach asks the Linker for three
 * bindings: the authorization service, the Bus qualified by the name GlobalBus, and the analytics
 * provider. getDependencies reports those bindings to the graph, and injectMembers copies each
 * binding's value into the presenter's package-private fields. attach must run before
 * injectMembers, because the three binding fields stay null until it does.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class to inject dependencies in the {@link dagger.ObjectGraph ObjectGraph}.
 */
public final class NavigationDrawerPresenter$$InjectAdapter extends Binding<NavigationDrawerPresenter>
    implements MembersInjector<NavigationDrawerPresenter> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;

  /** Creates a binding for the MembersInjector<T>. */
  public NavigationDrawerPresenter$$InjectAdapter() {
    // No provide key is passed, only the members key, so this binding fills the fields of an
    // existing presenter and never constructs one; false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerPresenter",
        false, NavigationDrawerPresenter.class);
  }

  /** Links MembersInjector dependencies in the ObjectGraph. */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    this.authorizationService = (Binding<AuthorizationService>)
        linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService",
            NavigationDrawerPresenter.class, getClass().getClassLoader());
    // The key carries the @Named("GlobalBus") qualifier, so only a Bus bound under that name
    // satisfies it, matching the annotation on the presenter's bus field.
    this.bus = (Binding<Bus>)
        linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus",
            NavigationDrawerPresenter.class, getClass().getClassLoader());
    this.analyticsProvider = (Binding<AnalyticsProvider>)
        linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider",
            NavigationDrawerPresenter.class, getClass().getClassLoader());
  }

  /** Adds the injected dependencies . */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set rather than the get set, because they are used
    // only by injectMembers.
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
  }

  /** Injects any member fields annotated with the dependencies. */
  @Override public void injectMembers(NavigationDrawerPresenter object) {
    // get() is called on every injection; whether the presenter receives a shared instance depends
    // on how the module binds each type.
    object.authorizationService = authorizationService.get();
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
  }
}
