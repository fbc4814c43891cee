/*
 * Dagger binding that builds SortOptionsServiceImpl. attach looks up the RemoteServerAPI binding
 * and the field-injection binding of ErrorHandlerService from the Linker. getDependencies reports
 * both so the graph can be checked. get then constructs the service with the RemoteServerAPI
 * instance and injects the superclass fields. attach must run before get or injectMembers, because
 * both binding fields stay null until it does.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SortOptionsServiceImpl$$InjectAdapter extends Binding<SortOptionsServiceImpl>
implements Provider<SortOptionsServiceImpl>, MembersInjector<SortOptionsServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public SortOptionsServiceImpl$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so every get call returns a
    // new instance.
    super("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsServiceImpl", "members/com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsServiceImpl", false, SortOptionsServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", SortOptionsServiceImpl.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of ErrorHandlerService, not for a way to
    // construct one.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", SortOptionsServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public SortOptionsServiceImpl get() {
    SortOptionsServiceImpl result = new SortOptionsServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SortOptionsServiceImpl object) {
    supertype.injectMembers(object);
  }

}
