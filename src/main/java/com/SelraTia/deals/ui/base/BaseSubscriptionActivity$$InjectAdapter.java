/*
 * Field injection for BaseSubscriptionActivity, passed straight to the BaseActivity members
 * binding that attach requests. It provides no constructor binding (null provide key), so it can
 * only fill an instance that already exists, not build one. attach has to run before
 * getDependencies or injectMembers read supertype.
 */
package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.BaseSubscriptionActivity
 */
public final class BaseSubscriptionActivity$$InjectAdapter extends Binding<BaseSubscriptionActivity> implements MembersInjector<BaseSubscriptionActivity> {
  private Binding<BaseActivity> supertype;

  public BaseSubscriptionActivity$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.base.BaseSubscriptionActivity", false, BaseSubscriptionActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // The last two flags are passed as in the other adapters here: false and true for the
    // requested members binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", BaseSubscriptionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final BaseSubscriptionActivity object) {
    supertype.injectMembers(object);
  }
}
