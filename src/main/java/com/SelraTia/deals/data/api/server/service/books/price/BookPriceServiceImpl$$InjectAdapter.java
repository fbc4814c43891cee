/*
 * Dagger 1 binding that creates BookPriceServiceImpl instances. attach fetches the RemoteServerAPI
 * binding for the constructor and the ErrorHandlerService superclass members binding.
 * getDependencies reports both. get constructs and then applies superclass member injection.
 * Calling get or injectMembers before attach would hit null bindings.
 */
package com.SelraTia.deals.data.api.server.service.books.price;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BookPriceServiceImpl$$InjectAdapter extends Binding<BookPriceServiceImpl> implements Provider<BookPriceServiceImpl>, MembersInjector<BookPriceServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public BookPriceServiceImpl$$InjectAdapter() {
    // false declares the binding as not a singleton, so each get returns a new service instance.
    super("com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl", false, com.SelraTia.deals.data.api.server.service.books.price.BookPriceServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BookPriceServiceImpl.class, getClass().getClassLoader());
    // With these flags, the superclass members key may lack injections of its own and is looked up
    // as library use.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BookPriceServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public BookPriceServiceImpl get() {
    // Superclass fields are set only after construction, so only the API argument is available
    // inside the constructor.
    BookPriceServiceImpl result = new BookPriceServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BookPriceServiceImpl object) {
    supertype.injectMembers(object);
  }

}
