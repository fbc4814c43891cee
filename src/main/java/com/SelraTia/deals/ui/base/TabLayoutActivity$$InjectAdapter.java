package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.TabLayoutActivity
 */
public final class TabLayoutActivity$$InjectAdapter extends Binding<TabLayoutActivity> implements MembersInjector<TabLayoutActivity> {
  private Binding<BaseSubscriptionActivity> supertype;

  public TabLayoutActivity$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.base.TabLayoutActivity", false, TabLayoutActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<BaseSubscriptionActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseSubscriptionActivity", TabLayoutActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final TabLayoutActivity object) {
    supertype.injectMembers(object);
  }
}
