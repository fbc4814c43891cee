/*
 * Fills the colour-list container view's injected fields from the Dagger object graph. attach asks
 * the linker for bindings of the filter provider, the event bus and BaseView's members, and
 * getDependencies reports all three as member-injection dependencies. injectMembers copies the
 * resolved instances into the view and then hands the same object to the BaseView injector. attach
 * must run before injectMembers, since the three binding fields are null until then.
 */
package com.SelraTia.deals.ui.view.filter.color;

import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterColorCheckBoxContainerView$$InjectAdapter extends Binding<FilterColorCheckBoxContainerView> implements MembersInjector<FilterColorCheckBoxContainerView> {
  private Binding<FilterProvider> filterProvider;
  private Binding<Bus> bus;
  private Binding<BaseView> supertype;

  public FilterColorCheckBoxContainerView$$InjectAdapter() {
    // There is no provide key, only a key made of "members/" and the class name, so this binding
    // fills fields of an existing view and never creates one.
    super(null, "members/com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView", false, FilterColorCheckBoxContainerView.class);
  }

  @Override
  public void attach(Linker linker) {
    filterProvider = (Binding<FilterProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.FilterProvider", FilterColorCheckBoxContainerView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterColorCheckBoxContainerView.class, getClass().getClassLoader());
    // The "members/" key asks for BaseView's field injector, not for an instance of BaseView.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterColorCheckBoxContainerView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(filterProvider);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(FilterColorCheckBoxContainerView object) {
    object.filterProvider = filterProvider.get();
    object.bus = bus.get();
    // The subclass fields are set first, then the superclass fields on the same object.
    supertype.injectMembers(object);
  }

}
