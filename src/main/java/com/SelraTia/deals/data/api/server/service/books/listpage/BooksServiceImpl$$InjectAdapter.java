/*
 * Dagger 1 binding that creates BooksServiceImpl instances. attach resolves the RemoteServerAPI
 * binding used by the constructor and the ErrorHandlerService superclass members binding.
 * getDependencies exposes both to the graph. get constructs and then injects superclass members.
 * attach has to run first, because both fields are null before it.
 */
package com.SelraTia.deals.data.api.server.service.books.listpage;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BooksServiceImpl$$InjectAdapter extends Binding<BooksServiceImpl> implements Provider<BooksServiceImpl>, MembersInjector<BooksServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public BooksServiceImpl$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get produces a fresh service.
    super("com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl", false, com.SelraTia.deals.data.api.server.service.books.listpage.BooksServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BooksServiceImpl.class, getClass().getClassLoader());
    // The flags mean the superclass members key need not declare injections and is requested as
    // library use.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BooksServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public BooksServiceImpl get() {
    // Superclass members are injected only after the constructor returns, so the constructor can
    // rely only on the API argument.
    BooksServiceImpl result = new BooksServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BooksServiceImpl object) {
    supertype.injectMembers(object);
  }

}
