/*
 * Fills the bus field of a GridViewPresenter from the object graph. attach looks up the Bus
 * binding through the linker, getDependencies reports it as a members dependency, and
 * injectMembers copies its instance into the target, so attach must run before any injection.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GridViewPresenter$$InjectAdapter extends Binding<GridViewPresenter> implements MembersInjector<GridViewPresenter> {
  private Binding<Bus> bus;

  public GridViewPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.subcategories.comparables.presenter.GridViewPresenter", false, GridViewPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GridViewPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override public void injectMembers(GridViewPresenter object) {
    // Writes the field directly, so GridViewPresenter.bus must stay visible to this package.
    object.bus = bus.get();
  }
}
