/*
 * Dagger binding that creates and injects OfflineSellerDetailsActivity. The activity has no
 * injected fields of its own, so get and injectMembers both just hand the object to the members
 * binding of SingleFragmentActivity. The linker supplies that binding in attach, and
 * getDependencies reports it.
 */
package com.SelraTia.deals.ui.pdp;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity
 */
public final class OfflineSellerDetailsActivity$$InjectAdapter extends Binding<OfflineSellerDetailsActivity> implements Provider<OfflineSellerDetailsActivity>, MembersInjector<OfflineSellerDetailsActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public OfflineSellerDetailsActivity$$InjectAdapter() {
    // Registers under both the provider key and the members key, and not as a singleton.
    super("com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity", "members/com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity", false, OfflineSellerDetailsActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // Members-only request for the superclass, flagged as library, so the superclass needs no
    // injections of its own to be valid.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", OfflineSellerDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfflineSellerDetailsActivity get() {
    OfflineSellerDetailsActivity result = new OfflineSellerDetailsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final OfflineSellerDetailsActivity object) {
    // attach must have run first, or supertype is still null.
    supertype.injectMembers(object);
  }
}
