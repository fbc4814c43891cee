/*
 * Builds BookAlternativesServiceImpl for Dagger. attach looks up a binding for RemoteServerAPI and
 * a members-only binding for the ErrorHandlerService superclass. getDependencies reports the first
 * binding as a constructor dependency and the second as a field dependency. get constructs the
 * service with the resolved RemoteServerAPI and then fills in the superclass fields. attach must
 * run before get or injectMembers, because both binding fields stay null until then.
 */
package com.SelraTia.deals.data.api.server.service.books.alternatives;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger bindings for instances of {@link BookAlternativesServiceImpl}.
 */
public final class BookAlternativesServiceImpl$$InjectAdapter extends Binding<BookAlternativesServiceImpl> implements Provider<BookAlternativesServiceImpl>, MembersInjector<BookAlternativesServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  /**
   * Members-only binding for the superclass. It injects fields declared by ErrorHandlerService and
   * never creates an instance itself.
   */
  private Binding<ErrorHandlerService> supertype;

  public BookAlternativesServiceImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesServiceImpl", false, BookAlternativesServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BookAlternativesServiceImpl.class, getClass().getClassLoader());
    // The "members/" key prefix asks the linker for field injection of ErrorHandlerService rather
    // than a provider of new instances.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BookAlternativesServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BookAlternativesServiceImpl get() {
    BookAlternativesServiceImpl result = new BookAlternativesServiceImpl(remoteServerAPI.get());
    // Superclass fields are injected only after the constructor returns, so the constructor must
    // not depend on them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BookAlternativesServiceImpl object) {
    supertype.injectMembers(object);
  }

}
