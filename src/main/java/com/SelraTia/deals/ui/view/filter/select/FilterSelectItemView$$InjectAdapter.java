/*
 * Supplies FilterSelectItemView's injected members. attach looks up the AnalyticsProvider binding
 * and the BaseView members binding through the linker, and getDependencies reports both as
 * members-injection dependencies. injectMembers fills analyticsProvider and then runs BaseView's
 * own member injection on the same object. attach must run before injectMembers, since both
 * binding fields are null until then.
 */
package com.SelraTia.deals.ui.view.filter.select;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterSelectItemView$$InjectAdapter extends Binding<FilterSelectItemView> implements MembersInjector<FilterSelectItemView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseView> supertype;

  public FilterSelectItemView$$InjectAdapter() {
    // The binding is registered only under the members key, with a null provide key and no
    // singleton scope.
    super(null, "members/com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView", false, com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", com.SelraTia.deals.ui.view.filter.select.FilterSelectItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(FilterSelectItemView object) {
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
