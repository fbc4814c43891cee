/*
 * Dagger binding that builds AutoSuggestServiceImpl: attach looks up the RemoteServerAPI binding
 * and the members binding of the ErrorHandlerService superclass, getDependencies reports both to
 * the graph, and get constructs the service with the API before running member injection. attach
 * has to run first, because both binding fields are null until then.
 */
package com.SelraTia.deals.data.api.server.service.search.suggest;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AutoSuggestServiceImpl$$InjectAdapter extends Binding<AutoSuggestServiceImpl> implements Provider<AutoSuggestServiceImpl>, MembersInjector<AutoSuggestServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public AutoSuggestServiceImpl$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a fresh
    // service.
    super("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestServiceImpl", "members/com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestServiceImpl", false, AutoSuggestServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", AutoSuggestServiceImpl.class, getClass().getClassLoader());
    // The "members/" key asks only for injecting the superclass fields, not for a way to construct
    // an ErrorHandlerService on its own.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", AutoSuggestServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AutoSuggestServiceImpl get() {
    AutoSuggestServiceImpl result = new AutoSuggestServiceImpl(remoteServerAPI.get());
    // Running member injection right after construction fills the fields inherited from
    // ErrorHandlerService before the instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AutoSuggestServiceImpl object) {
    supertype.injectMembers(object);
  }
}
