/*
 * Generated Dagger binding that injects the analyticsProvider field of ProductFeedAdapter. The
 * linker calls attach to resolve the AnalyticsProvider binding, reports it through
 * getDependencies, and injectMembers then copies a provided value into the adapter; attach must
 * run before injectMembers.
 */
package com.SelraTia.deals.ui.homescreen.adapter;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProductFeedAdapter$$InjectAdapter extends Binding<ProductFeedAdapter> implements MembersInjector<ProductFeedAdapter> {
  /**
   * Holds null until attach resolves it.
   */
  private Binding<AnalyticsProvider> analyticsProvider;

  public ProductFeedAdapter$$InjectAdapter() {
    // Registers only a members key (no provide key) and marks the binding as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.homescreen.adapter.ProductFeedAdapter", false, ProductFeedAdapter.class);
  }

  /**
   * Requests the binding for each injected member from the linker.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductFeedAdapter.class, getClass().getClassLoader());
  }

  /**
   * Injects the member fields on the given instance.
   */
  @Override
  public void injectMembers(ProductFeedAdapter object) {
    // Throws a NullPointerException if attach has not run yet, because the binding field is still
    // null.
    object.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Adds the bindings needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
  }

}
