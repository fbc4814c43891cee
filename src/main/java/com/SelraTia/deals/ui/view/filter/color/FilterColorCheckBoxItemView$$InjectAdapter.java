/*
 * Fills the item row's event bus field from the Dagger object graph. attach requests bindings for
 * the bus and for BaseView's members, and getDependencies lists both as member-injection
 * dependencies. injectMembers sets bus, then passes the same object to the BaseView injector.
 * attach must run before injectMembers, because both bindings are null until it does.
 */
package com.SelraTia.deals.ui.view.filter.color;

import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterColorCheckBoxItemView$$InjectAdapter extends Binding<FilterColorCheckBoxItemView> implements MembersInjector<FilterColorCheckBoxItemView> {
  private Binding<Bus> bus;
  private Binding<BaseView> supertype;

  public FilterColorCheckBoxItemView$$InjectAdapter() {
    // With no provide key, this binding only fills fields of an existing row.
    super(null, "members/com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxItemView", false, FilterColorCheckBoxItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterColorCheckBoxItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterColorCheckBoxItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(FilterColorCheckBoxItemView object) {
    object.bus = bus.get();
    // Subclass field first, then the superclass fields on the same object.
    supertype.injectMembers(object);
  }

}
