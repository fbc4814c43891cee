/*
 * Dagger members injector for DualImageView. attach resolves bindings for
 * CategoryStructureProvider, AnalyticsProvider and the BaseView members binding, and
 * getDependencies lists all three as members-injection dependencies. injectMembers fills both
 * provider fields, then passes the object to the BaseView injector so inherited fields are
 * injected too. The null provide key means this adapter never constructs a DualImageView, only
 * fills one, and attach must run before injectMembers because the binding fields are null until
 * linked.
 */
package com.SelraTia.deals.ui.view.homepage;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.ui.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This code is generated using dagger's instructions.
 *
 */
public final class DualImageView$$InjectAdapter extends Binding<DualImageView> implements MembersInjector<DualImageView> {
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseView> supertype;

  public DualImageView$$InjectAdapter() {
    // The false argument marks this binding as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.homepage.DualImageView", false, DualImageView.class);
  }

  @Override
  public void attach(Linker linker) {
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", DualImageView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DualImageView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", DualImageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(categoryStructureProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DualImageView object) {
    object.categoryStructureProvider = categoryStructureProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
