package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DetailsPresenter>} implementation which injects
 * the dependencies of DetailsPresenter.
 */
public final class DetailsPresenter$$InjectAdapter extends Binding<DetailsPresenter> implements MembersInjector<DetailsPresenter> {
  private Binding<AnalyticsProvider> analyticsProvider;

  public DetailsPresenter$$InjectAdapter() {
    // The null provide key means DetailsPresenter gets members injection only. The graph never
    // constructs it; the presenter is built with new.
    super(null, "members/com.SelraTia.deals.ui.books.DetailsPresenter", false, DetailsPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key must match AnalyticsProvider's fully qualified name.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DetailsPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather the complete list of dependencies
   * to pass to the linker.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
  }

  @Override
  public void injectMembers(DetailsPresenter object) {
    // Runs only when the constructor calls inject, so analyticsProvider is unusable before that
    // call.
    object.analyticsProvider = analyticsProvider.get();
  }

}
