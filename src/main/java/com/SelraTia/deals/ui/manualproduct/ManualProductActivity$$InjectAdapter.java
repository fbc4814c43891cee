/*
 * Dagger binding for ManualProductActivity that injects only through the SingleFragmentActivity
 * members binding, so the activity gets exactly its base class's fields. attach must run before
 * get or injectMembers, since supertype is null until the linker resolves it.
 */
package com.SelraTia.deals.ui.manualproduct;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.manualproduct.ManualProductActivity
 */
public final class ManualProductActivity$$InjectAdapter extends Binding<ManualProductActivity> implements Provider<ManualProductActivity>, MembersInjector<ManualProductActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public ManualProductActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.manualproduct.ManualProductActivity", "members/com.SelraTia.deals.ui.manualproduct.ManualProductActivity", false, ManualProductActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // The trailing false and true say the base class need not have injections of its own and that
    // the binding may be a library binding.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ManualProductActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ManualProductActivity get() {
    // Built with the no-arg constructor and then injected.
    ManualProductActivity result = new ManualProductActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final ManualProductActivity object) {
    supertype.injectMembers(object);
  }
}
