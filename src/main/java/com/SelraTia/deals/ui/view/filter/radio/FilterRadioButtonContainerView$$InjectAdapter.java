/*
 * Fills the injected fields of FilterRadioButtonContainerView through Dagger. attach looks up
 * bindings for FilterProvider, Bus and the BaseView members binding. getDependencies reports all
 * three as members-injection dependencies. injectMembers copies the provided instances into the
 * view's filterProvider and bus fields, then lets the BaseView binding fill the inherited fields.
 * attach must run before injectMembers, because until then the binding fields are null.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterRadioButtonContainerView$$InjectAdapter extends Binding<FilterRadioButtonContainerView> implements MembersInjector<FilterRadioButtonContainerView> {
  private Binding<FilterProvider> filterProvider;
  private Binding<Bus> bus;
  private Binding<BaseView> supertype;

  public FilterRadioButtonContainerView$$InjectAdapter() {
    // A null provide key with a members key means this binding can only inject into an existing
    // view and never constructs one. The false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView", false, FilterRadioButtonContainerView.class);
  }

  @Override public void attach(Linker linker) {
    filterProvider = (Binding<FilterProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.FilterProvider", FilterRadioButtonContainerView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterRadioButtonContainerView.class, getClass().getClassLoader());
    // The BaseView members key lets injectMembers fill fields declared in the superclass as well.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterRadioButtonContainerView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(filterProvider);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(FilterRadioButtonContainerView object) {
    object.filterProvider = filterProvider.get();
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
