/*
 * Dagger binding that creates BookInfoServiceImpl. attach resolves the RemoteServerAPI binding and
 * a members-only binding for the ErrorHandlerService superclass. getDependencies exposes these as
 * a construction dependency and a field dependency respectively. get constructs with the resolved
 * API and then injects superclass fields through injectMembers. attach has to be called before get
 * or injectMembers, or both will fail on null bindings.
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
 * Dagger bindings for instances of {@link BookInfoServiceImpl}.
 */
public final class BookInfoServiceImpl$$InjectAdapter extends Binding<BookInfoServiceImpl> implements Provider<BookInfoServiceImpl>, MembersInjector<BookInfoServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  /**
   * Binding that performs field injection for members declared by ErrorHandlerService, not
   * construction.
   */
  private Binding<ErrorHandlerService> supertype;

  public BookInfoServiceImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.api.server.service.books.info.BookInfoServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.info.BookInfoServiceImpl", false, BookInfoServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BookInfoServiceImpl.class, getClass().getClassLoader());
    // "members/" marks this as a field-only request, which is why it goes into
    // injectMembersBindings below.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BookInfoServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BookInfoServiceImpl get() {
    BookInfoServiceImpl result = new BookInfoServiceImpl(remoteServerAPI.get());
    // Fields are filled in after construction, so the constructor sees them unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BookInfoServiceImpl object) {
    supertype.injectMembers(object);
  }

}
