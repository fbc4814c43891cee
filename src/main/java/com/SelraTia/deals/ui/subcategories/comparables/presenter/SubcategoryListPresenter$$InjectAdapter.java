/*
 * Fills the bus field of a SubcategoryListPresenter from the object graph. attach resolves the Bus
 * binding by its key through the linker, getDependencies lists it among the members dependencies,
 * and injectMembers copies the bound instance into the target, so attach must run first or bus is
 * still null.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SubcategoryListPresenter$$InjectAdapter extends Binding<SubcategoryListPresenter> implements MembersInjector<SubcategoryListPresenter> {
  private Binding<Bus> bus;

  public SubcategoryListPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.subcategories.comparables.presenter.SubcategoryListPresenter", false, SubcategoryListPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SubcategoryListPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override public void injectMembers(SubcategoryListPresenter object) {
    // Direct field write, so SubcategoryListPresenter.bus must stay visible to this package.
    object.bus = bus.get();
  }
}
