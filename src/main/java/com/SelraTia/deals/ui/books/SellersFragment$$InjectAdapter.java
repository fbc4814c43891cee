/*
 * Dagger binding that both constructs SellersFragment and fills its fields. attach looks up
 * bindings for the price service, the event bus, the analytics provider and BaseFragment's members
 * binding. getDependencies reports all four as member-injection dependencies. get creates a
 * fragment and hands it to injectMembers. injectMembers sets the three fields, then delegates to
 * the supertype binding. attach has to run before get or injectMembers, because the binding fields
 * stay null until it does.
 */
package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.api.server.service.books.price.BookPriceService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SellersFragment$$InjectAdapter extends Binding<SellersFragment> implements Provider<SellersFragment>, MembersInjector<SellersFragment> {
  private Binding<BookPriceService> service;
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public SellersFragment$$InjectAdapter() {
    // The first key lets the fragment be provided directly and the second is its members-injection
    // key; the false flag means a new instance is built on every get.
    super("com.SelraTia.deals.ui.books.SellersFragment", "members/com.SelraTia.deals.ui.books.SellersFragment", false, SellersFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    service = (Binding<BookPriceService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.price.BookPriceService", SellersFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SellersFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SellersFragment.class, getClass().getClassLoader());
    // Requested by its members key so that only BaseFragment's field injection is reused, not its
    // construction.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SellersFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(service);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SellersFragment get() {
    SellersFragment result = new SellersFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SellersFragment object) {
    object.service = service.get();
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
    // The supertype binding runs last, on the same instance, so BaseFragment's injected fields are
    // set after this class's three fields.
    supertype.injectMembers(object);
  }

}
