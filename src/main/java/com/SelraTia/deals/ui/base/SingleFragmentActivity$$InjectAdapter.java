package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.SingleFragmentActivity
 */
public final class SingleFragmentActivity$$InjectAdapter extends Binding<SingleFragmentActivity> implements MembersInjector<SingleFragmentActivity> {
  private Binding<BaseActivity> supertype;

  public SingleFragmentActivity$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.base.SingleFragmentActivity", false, SingleFragmentActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", SingleFragmentActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final SingleFragmentActivity object) {
    supertype.injectMembers(object);
  }
}
