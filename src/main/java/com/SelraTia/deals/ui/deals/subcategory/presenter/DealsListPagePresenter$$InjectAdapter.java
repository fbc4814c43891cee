/*
 * Fills the bus field of an existing DealsListPagePresenter. With a null provide key, the graph
 * can only inject into an instance passed in, which the presenter's constructor does through
 * BaseActivity. attach must resolve the Bus binding before injectMembers reads it.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This code is generated using dagger compiler.  Do not modify by hand.
 */
public final class DealsListPagePresenter$$InjectAdapter extends Binding<DealsListPagePresenter> implements MembersInjector<DealsListPagePresenter> {
  private Binding<Bus> bus;

  public DealsListPagePresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter", false, DealsListPagePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", DealsListPagePresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(DealsListPagePresenter object) {
    object.bus = bus.get();
  }

}
