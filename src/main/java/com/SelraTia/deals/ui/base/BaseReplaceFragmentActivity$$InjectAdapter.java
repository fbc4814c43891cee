/*
 * Field injection for BaseReplaceFragmentActivity, which only forwards to BaseActivity's members
 * binding. The null provide key means the injector can't construct this abstract activity; it can
 * only fill an existing one. attach must run before getDependencies or injectMembers, since both
 * use supertype.
 */
package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity
 */
public final class BaseReplaceFragmentActivity$$InjectAdapter extends Binding<BaseReplaceFragmentActivity> implements MembersInjector<BaseReplaceFragmentActivity> {
  private Binding<BaseActivity> supertype;

  public BaseReplaceFragmentActivity$$InjectAdapter() {
    // A null provide key gives a members-only binding; the false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", false, BaseReplaceFragmentActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", BaseReplaceFragmentActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Only the members binding is a dependency; there are no constructor (get) dependencies to
    // report.
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final BaseReplaceFragmentActivity object) {
    supertype.injectMembers(object);
  }
}
