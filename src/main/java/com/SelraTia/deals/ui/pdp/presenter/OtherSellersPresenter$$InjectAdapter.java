/*
 * Supplies the dependency-injection framework with member injection for OtherSellersPresenter.
 * attach looks up the AnalyticsProvider binding through the linker, and getDependencies reports it
 * as a member-injection dependency. injectMembers writes the provided instance into the
 * presenter's package-visible field, so attach must have run before injectMembers is called.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OtherSellersPresenter$$InjectAdapter extends Binding<OtherSellersPresenter> implements MembersInjector<OtherSellersPresenter> {
  private Binding<AnalyticsProvider> analyticsProvider;

  public OtherSellersPresenter$$InjectAdapter() {
    // A null provide key means this binding only injects members into a presenter that already
    // exists and never constructs one; NOT_SINGLETON means no shared instance is kept.
    super(null, "members/com.SelraTia.deals.ui.pdp.presenter.OtherSellersPresenter", NOT_SINGLETON, OtherSellersPresenter.class);
  }

  /**
   * Used internally by Dagger to fetch this binding's dependencies.
   */
  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OtherSellersPresenter.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally by Dagger to fetch this binding's complete
   * dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
  }
  
  @Override
  public void injectMembers(OtherSellersPresenter object) {
    object.analyticsProvider = analyticsProvider.get();
  }
  
}
