package com.SelraTia.deals.ui.empty;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.empty.EmptyActivity
 */
public final class EmptyActivity$$InjectAdapter extends Binding<EmptyActivity> implements Provider<EmptyActivity>, MembersInjector<EmptyActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public EmptyActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.empty.EmptyActivity", "members/com.SelraTia.deals.ui.empty.EmptyActivity", false, EmptyActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", EmptyActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public EmptyActivity get() {
    EmptyActivity result = new EmptyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final EmptyActivity object) {
    supertype.injectMembers(object);
  }
}
