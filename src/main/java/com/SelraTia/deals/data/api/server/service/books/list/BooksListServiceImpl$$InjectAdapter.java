/*
 * Dagger 1 binding that creates BooksListServiceImpl instances. attach looks up the
 * RemoteServerAPI binding for the constructor and the members binding of the ErrorHandlerService
 * superclass. getDependencies reports both to the graph. get builds the service and then runs
 * superclass member injection. attach must run before get or injectMembers, because both fields
 * stay null until then.
 */
package com.SelraTia.deals.data.api.server.service.books.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BooksListServiceImpl$$InjectAdapter extends Binding<BooksListServiceImpl> implements Provider<BooksListServiceImpl>, MembersInjector<BooksListServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public BooksListServiceImpl$$InjectAdapter() {
    // The provide key and members key name the same class, and false marks the binding as not a
    // singleton, so each get builds a new instance.
    super("com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl", false, com.SelraTia.deals.data.api.server.service.books.list.BooksListServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BooksListServiceImpl.class, getClass().getClassLoader());
    // The false and true flags relax the lookup for the superclass members key: it need not have
    // injections of its own and is requested as library use.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BooksListServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public BooksListServiceImpl get() {
    // The constructor receives only the API, and superclass fields are filled only afterwards, so
    // the constructor must not depend on them.
    BooksListServiceImpl result = new BooksListServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BooksListServiceImpl object) {
    supertype.injectMembers(object);
  }

}
