/*
 * Fills the Bus field of FilterRadioButtonItemView through Dagger. attach looks up the Bus binding
 * and the BaseView members binding, and getDependencies reports both for graph validation.
 * injectMembers sets bus first and then hands the object to the BaseView binding for its inherited
 * fields. The row's setChecked posts on bus, so injection must finish before any content is set.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterRadioButtonItemView$$InjectAdapter extends Binding<FilterRadioButtonItemView> implements MembersInjector<FilterRadioButtonItemView> {
  private Binding<Bus> bus;
  private Binding<BaseView> supertype;

  public FilterRadioButtonItemView$$InjectAdapter() {
    // A null provide key means this binding injects into existing rows and never creates one.
    super(null, "members/com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonItemView", false, FilterRadioButtonItemView.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterRadioButtonItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", FilterRadioButtonItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(FilterRadioButtonItemView object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
