/*
 * Dagger binding that creates TmsStatusServiceImpl. attach resolves the RemoteServerAPI provider
 * and the members injector of ErrorHandlerService, and getDependencies lists both so the graph can
 * check them. get passes the API into the constructor and then injects the inherited fields.
 */
package com.SelraTia.deals.data.api.server.service.tms;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TmsStatusServiceImpl$$InjectAdapter extends Binding<TmsStatusServiceImpl> implements Provider<TmsStatusServiceImpl>, MembersInjector<TmsStatusServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public TmsStatusServiceImpl$$InjectAdapter() {
    // The two keys register the class both as something to provide and as something whose members
    // can be injected; false keeps it unscoped.
    super("com.SelraTia.deals.data.api.server.service.tms.TmsStatusServiceImpl", "members/com.SelraTia.deals.data.api.server.service.tms.TmsStatusServiceImpl", false, TmsStatusServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", TmsStatusServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", TmsStatusServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TmsStatusServiceImpl get() {
    // The constructor is package-private, and this adapter can call it only because it sits in the
    // same package.
    TmsStatusServiceImpl result = new TmsStatusServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TmsStatusServiceImpl object) {
    // Delegates entirely to the superclass binding, because the class declares no injected fields
    // of its own.
    supertype.injectMembers(object);
  }
}
