/*
 * Fills the Otto Bus field of a DealsListPresenter in the Dagger 1 object graph. attach resolves
 * the Bus binding, getDependencies reports it, and injectMembers copies the bus into the target.
 * attach must therefore run before injectMembers, or the bus binding is still null.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DealsListPresenter$$InjectAdapter extends Binding<DealsListPresenter> implements MembersInjector<DealsListPresenter> {
  private Binding<Bus> bus;

  public DealsListPresenter$$InjectAdapter() {
    // Only a members key is given and no provide key, so this binding fills an existing presenter
    // rather than creating one. It is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPresenter", false, DealsListPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealsListPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override public void injectMembers(DealsListPresenter object) {
    object.bus = bus.get();
  }
}
