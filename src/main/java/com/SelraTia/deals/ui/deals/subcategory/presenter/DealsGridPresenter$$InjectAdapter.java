/*
 * Fills the bus field of an existing DealsGridPresenter. The null provide key means the graph
 * cannot create one and can only inject into an instance passed in, as the presenter's constructor
 * does through BaseActivity. attach must run before injectMembers, which reads the Bus binding
 * that attach resolves.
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
public final class DealsGridPresenter$$InjectAdapter extends Binding<DealsGridPresenter> implements MembersInjector<DealsGridPresenter> {
  private Binding<Bus> bus;

  public DealsGridPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter", false, DealsGridPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", DealsGridPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(DealsGridPresenter object) {
    object.bus = bus.get();
  }

}
