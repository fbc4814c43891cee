/*
 * Dagger members injector for SellersPresenter. Its provide key is null and it implements only
 * MembersInjector, so Dagger never constructs the presenter. The presenter is created by its own
 * constructor and then passed to injectMembers, which fills bus and analyticsProvider from the
 * bindings attach looked up. getDependencies lists both bindings so the linker resolves them
 * first.
 */
package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SellersPresenter$$InjectAdapter extends Binding<SellersPresenter> implements MembersInjector<SellersPresenter> {
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;

  public SellersPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.books.SellersPresenter", false, SellersPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SellersPresenter.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SellersPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
  }

  @Override
  public void injectMembers(SellersPresenter object) {
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
  }

}
