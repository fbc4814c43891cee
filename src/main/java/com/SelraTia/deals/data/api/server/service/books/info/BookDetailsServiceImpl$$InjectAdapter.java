/*
 * Supplies BookDetailsServiceImpl instances to Dagger. attach resolves RemoteServerAPI by key and
 * a members-only binding for ErrorHandlerService. getDependencies lists the first binding as
 * needed for construction and the second as needed for field injection. get calls the constructor
 * with the resolved RemoteServerAPI and then runs injectMembers for superclass fields. Call attach
 * first, because get and injectMembers dereference bindings that are null until then.
 */
package com.SelraTia.deals.data.api.server.service.books.info;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger bindings for instances of {@link BookDetailsServiceImpl}.
 */
public final class BookDetailsServiceImpl$$InjectAdapter extends Binding<BookDetailsServiceImpl> implements Provider<BookDetailsServiceImpl>, MembersInjector<BookDetailsServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  /**
   * Holds the superclass field-injection binding. It is applied to every instance that get creates
   * and to objects passed to injectMembers.
   */
  private Binding<ErrorHandlerService> supertype;

  public BookDetailsServiceImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.api.server.service.books.info.BookDetailsServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.info.BookDetailsServiceImpl", false, BookDetailsServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BookDetailsServiceImpl.class, getClass().getClassLoader());
    // The "members/" prefix requests only field injection for ErrorHandlerService, which matches
    // its placement under injectMembersBindings.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BookDetailsServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BookDetailsServiceImpl get() {
    BookDetailsServiceImpl result = new BookDetailsServiceImpl(remoteServerAPI.get());
    // Injection order is constructor first, then the inherited fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BookDetailsServiceImpl object) {
    supertype.injectMembers(object);
  }

}
