/*
 * Injects a CategoryTileView's members through Dagger's runtime linking. attach resolves the
 * AnalyticsProvider binding and the BaseView members binding by key, getDependencies reports both
 * as members-injection dependencies, and injectMembers assigns the analytics field and then hands
 * the object to the superclass injector. attach must run before injectMembers, because both
 * binding fields stay null until linked.
 */
package com.SelraTia.deals.ui.view.homepage;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This code is generated using dagger's instructions.
 *
 */
public final class CategoryTileView$$InjectAdapter extends Binding<CategoryTileView> implements MembersInjector<CategoryTileView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseView> supertype;

  public CategoryTileView$$InjectAdapter() {
    // A null provide key with a members key means this adapter only fills an existing view and
    // never constructs one; false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.homepage.CategoryTileView", false, CategoryTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", CategoryTileView.class, getClass().getClassLoader());
    // This is requested as a members binding, so BaseView's own injected fields are filled when
    // injectMembers delegates to it.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", CategoryTileView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(CategoryTileView object) {
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
