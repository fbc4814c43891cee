/*
 * Lets the Dagger object graph create RecommendedSellersSortDialog and fill its injected fields.
 * attach looks up the event bus binding and the SortDialogFragment members binding. injectMembers
 * sets the dialog's bus, then lets the superclass binding inject the inherited fields. get
 * constructs the dialog with the no-argument constructor and injects it, so attach must come
 * first.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.ui.base.SortDialogFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecommendedSellersSortDialog$$InjectAdapter extends Binding<RecommendedSellersSortDialog>
    implements Provider<RecommendedSellersSortDialog>, MembersInjector<RecommendedSellersSortDialog> {
  private Binding<Bus> bus;
  private Binding<SortDialogFragment> supertype;

  public RecommendedSellersSortDialog$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.fragment.RecommendedSellersSortDialog", "members/com.SelraTia.deals.ui.pdp.fragment.RecommendedSellersSortDialog", false, RecommendedSellersSortDialog.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RecommendedSellersSortDialog.class, getClass().getClassLoader());
    // Requested by members key, so the superclass is only field-injected on this dialog and never
    // constructed separately.
    supertype = (Binding<SortDialogFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SortDialogFragment", RecommendedSellersSortDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies; the no-argument constructor needs none.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecommendedSellersSortDialog get() {
    RecommendedSellersSortDialog result = new RecommendedSellersSortDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecommendedSellersSortDialog object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
