/*
 * Lets the Dagger object graph build SellersSortDialog and fill its fields. attach resolves the
 * event bus binding and the SortDialogFragment members binding. get constructs a dialog and
 * injects it, and injectMembers sets bus before handing the object to the superclass binding.
 * attach has to run before get or injectMembers.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.ui.base.SortDialogFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SellersSortDialog$$InjectAdapter extends Binding<SellersSortDialog>
    implements Provider<SellersSortDialog>, MembersInjector<SellersSortDialog> {
  private Binding<Bus> bus;
  private Binding<SortDialogFragment> supertype;

  public SellersSortDialog$$InjectAdapter() {
    // false makes the binding non-singleton, so every get returns a fresh dialog.
    super("com.SelraTia.deals.ui.pdp.fragment.SellersSortDialog", "members/com.SelraTia.deals.ui.pdp.fragment.SellersSortDialog", false, SellersSortDialog.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SellersSortDialog.class, getClass().getClassLoader());
    supertype = (Binding<SortDialogFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SortDialogFragment", SellersSortDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies. Nothing goes into getBindings, since construction takes no
    // arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SellersSortDialog get() {
    SellersSortDialog result = new SellersSortDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SellersSortDialog object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
