/*
 * Supplies FilterSliderContainerView's injected members. attach requests bindings for
 * ShowAllProvider, the Otto Bus and BaseView's members, and getDependencies reports all three as
 * members-injection dependencies. injectMembers sets showAllProvider and bus and then runs
 * BaseView's member injection on the same object. attach has to run first because the three
 * binding fields start out null.
 */
package com.SelraTia.deals.ui.view.filter.slider;

import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterSliderContainerView$$InjectAdapter extends Binding<FilterSliderContainerView> implements MembersInjector<FilterSliderContainerView> {
  private Binding<ShowAllProvider> showAllProvider;
  private Binding<Bus> bus;
  private Binding<BaseView> supertype;

  public FilterSliderContainerView$$InjectAdapter() {
    // Only a members key is given; the provide key is null and the binding is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView", false, com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    showAllProvider = (Binding<ShowAllProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(showAllProvider);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(FilterSliderContainerView object) {
    // Each get() asks the linked binding for an instance at injection time, so the values follow
    // those bindings' own scoping.
    object.showAllProvider = showAllProvider.get();
    object.bus = bus.get();
    supertype.injectMembers(object);
  }
}
