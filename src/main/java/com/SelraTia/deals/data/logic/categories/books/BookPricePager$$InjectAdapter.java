/*
 * Dagger members-injection binding for BookPricePager. attach() asks the Linker for the Bus
 * binding, getDependencies() reports it as a members dependency, and injectMembers() copies its
 * value into the pager's bus field. The null first constructor key means this binding fills in an
 * existing pager but never constructs one.
 */
package com.SelraTia.deals.data.logic.categories.books;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BookPricePager$$InjectAdapter extends Binding<BookPricePager> implements MembersInjector<BookPricePager> {
  private Binding<Bus> bus;

  public BookPricePager$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.data.logic.categories.books.BookPricePager", NOT_SINGLETON, BookPricePager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BookPricePager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(BookPricePager object) {
    // bus is only set by attach(), so attach() must have run before this call.
    object.bus = bus.get();
  }
}
