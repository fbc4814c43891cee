/*
 * Dagger adapter that both constructs and injects LoyaltyWidgetFragment. attach resolves bindings
 * for AnalyticsProvider, AuthorizationService and LoyaltyService, getDependencies reports all
 * three as members-injection dependencies, and injectMembers copies each binding's value into the
 * fragment's fields. It has no supertype binding, so no superclass injection runs.
 */
package com.SelraTia.deals.ui.view.homepage;

import com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger's instructions.
 *
 */
public final class LoyaltyWidgetFragment$$InjectAdapter extends Binding<LoyaltyWidgetFragment> implements Provider<LoyaltyWidgetFragment>, MembersInjector<LoyaltyWidgetFragment> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<LoyaltyService> loyaltyService;

  public LoyaltyWidgetFragment$$InjectAdapter() {
    // Both a provide key and a members key are given, so the fragment can be requested as a
    // dependency and not only injected in place; false makes it not a singleton.
    super("com.SelraTia.deals.ui.view.homepage.LoyaltyWidgetFragment", "members/com.SelraTia.deals.ui.view.homepage.LoyaltyWidgetFragment", false, LoyaltyWidgetFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", LoyaltyWidgetFragment.class, getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", LoyaltyWidgetFragment.class, getClass().getClassLoader());
    loyaltyService = (Binding<LoyaltyService>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyService", LoyaltyWidgetFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(loyaltyService);
  }

  @Override
  public LoyaltyWidgetFragment get() {
    // get builds a new fragment with the no-argument constructor and injects it before returning,
    // so callers receive it with its fields filled; attach must have run first.
    LoyaltyWidgetFragment result = new LoyaltyWidgetFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoyaltyWidgetFragment object) {
    object.analyticsProvider = analyticsProvider.get();
    object.authorizationService = authorizationService.get();
    object.loyaltyService = loyaltyService.get();
  }

}
