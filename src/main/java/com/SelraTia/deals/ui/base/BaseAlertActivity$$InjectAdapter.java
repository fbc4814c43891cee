/*
 * Gives BaseAlertActivity to the injector in two ways: as a plain binding (get) and as a members
 * injector (injectMembers). The linker must call attach first, because it sets supertype and the
 * other methods read it. getDependencies then reports that binding so the graph can be checked.
 * Injection fills only the fields that BaseActivity declares. get builds a new activity on every
 * call, since the binding is not a singleton.
 */
package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.BaseAlertActivity
 */
public final class BaseAlertActivity$$InjectAdapter extends Binding<BaseAlertActivity> implements Provider<BaseAlertActivity>, MembersInjector<BaseAlertActivity> {
  /**
   * Members binding of BaseActivity, requested by key in attach; it is null until then.
   */
  private Binding<BaseActivity> supertype;

  public BaseAlertActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.base.BaseAlertActivity", "members/com.SelraTia.deals.ui.base.BaseAlertActivity", false, BaseAlertActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // The requested key has the "members/" prefix, so this asks for field injection of
    // BaseActivity rather than a way to construct one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", BaseAlertActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public BaseAlertActivity get() {
    BaseAlertActivity result = new BaseAlertActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final BaseAlertActivity object) {
    supertype.injectMembers(object);
  }
}
