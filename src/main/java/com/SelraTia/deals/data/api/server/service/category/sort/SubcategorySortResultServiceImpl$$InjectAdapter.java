/*
 * Dagger binding that creates SubcategorySortResultServiceImpl. attach resolves the
 * RemoteServerAPI binding and the ErrorHandlerService field-injection binding, and getDependencies
 * exposes both for graph validation. get builds the service and then injects the superclass
 * fields. attach has to be called first, since get and injectMembers dereference the bindings it
 * sets.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SubcategorySortResultServiceImpl$$InjectAdapter extends Binding<SubcategorySortResultServiceImpl>
implements Provider<SubcategorySortResultServiceImpl>, MembersInjector<SubcategorySortResultServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public SubcategorySortResultServiceImpl$$InjectAdapter() {
    // The false argument makes the binding non-singleton, so every get call yields a fresh
    // service.
    super("com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultServiceImpl", "members/com.SelraTia.deals.data.api.server.service.category.sort.SubcategorySortResultServiceImpl", false, SubcategorySortResultServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", SubcategorySortResultServiceImpl.class, getClass().getClassLoader());
    // The members/ key requests field injection for ErrorHandlerService only, not its
    // construction.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", SubcategorySortResultServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public SubcategorySortResultServiceImpl get() {
    // The constructor receives only RemoteServerAPI. The ErrorHandlerService fields are filled
    // afterwards by injectMembers, so they are still unset while the constructor runs.
    SubcategorySortResultServiceImpl result = new SubcategorySortResultServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SubcategorySortResultServiceImpl object) {
    supertype.injectMembers(object);
  }

}
