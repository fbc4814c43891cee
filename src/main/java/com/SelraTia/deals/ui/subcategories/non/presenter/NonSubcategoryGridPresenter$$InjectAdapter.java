package com.SelraTia.deals.ui.subcategories.non.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from {@link NonSubcategoryGridPresenter}'s members to members injections.  Note that
 * fields and methods are set, but constructors are not.
 */
public final class NonSubcategoryGridPresenter$$InjectAdapter extends Binding<NonSubcategoryGridPresenter> implements MembersInjector<NonSubcategoryGridPresenter> {
  private Binding<Bus> bus;

  public NonSubcategoryGridPresenter$$InjectAdapter() {
    // No provide key: instances are created with new and only the bus field is injected.
    super(null, "members/com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryGridPresenter", false, NonSubcategoryGridPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NonSubcategoryGridPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for this type.
   *
   * @param getBindings the dependencies of the type's constructor; unused here.
   * @param injectMembersBindings receives the injectable members of this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(NonSubcategoryGridPresenter object) {
    // This must happen before the scroll listener posts.
    object.bus = bus.get();
  }

}
