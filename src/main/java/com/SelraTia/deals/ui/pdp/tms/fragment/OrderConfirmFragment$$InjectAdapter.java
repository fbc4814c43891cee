/*
 * Dagger 1 binding that creates and fills an OrderConfirmFragment. attach requests bindings for
 * TmsStatusService, AnalyticsProvider and the BaseFragment members injector, and getDependencies
 * lists the three as members-injection dependencies. injectMembers sets the two service fields and
 * then lets the supertype binding fill the fields inherited from BaseFragment. The binding fields
 * stay null until attach has run, so it must come first.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderConfirmFragment$$InjectAdapter extends Binding<OrderConfirmFragment> implements Provider<OrderConfirmFragment>, MembersInjector<OrderConfirmFragment> {
  private Binding<TmsStatusService> tmsStatusService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public OrderConfirmFragment$$InjectAdapter() {
    // Not a singleton, so get() returns a new fragment on every call.
    super("com.SelraTia.deals.ui.pdp.tms.fragment.OrderConfirmFragment", "members/com.SelraTia.deals.ui.pdp.tms.fragment.OrderConfirmFragment", false, OrderConfirmFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tmsStatusService = (Binding<TmsStatusService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.tms.TmsStatusService", OrderConfirmFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OrderConfirmFragment.class, getClass().getClassLoader());
    // The members/ key yields the superclass's members injector rather than a provider of
    // BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OrderConfirmFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tmsStatusService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrderConfirmFragment get() {
    OrderConfirmFragment result = new OrderConfirmFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderConfirmFragment object) {
    // Both services are fetched from their bindings on every injection.
    object.tmsStatusService = tmsStatusService.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
