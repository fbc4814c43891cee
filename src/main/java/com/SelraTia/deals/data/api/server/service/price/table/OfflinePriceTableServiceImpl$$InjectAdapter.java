package com.SelraTia.deals.data.api.server.service.price.table;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 * 
 */
public final class OfflinePriceTableServiceImpl$$InjectAdapter extends Binding<OfflinePriceTableServiceImpl> implements Provider<OfflinePriceTableServiceImpl>, MembersInjector<OfflinePriceTableServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public OfflinePriceTableServiceImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() builds a new service.
    // Both key strings must match the class's fully qualified name, or lookups fail after a rename
    // or move.
    super("com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableServiceImpl", "members/com.SelraTia.deals.data.api.server.service.price.table.OfflinePriceTableServiceImpl", false, OfflinePriceTableServiceImpl.class);
  }

  /** 
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */ 
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", OfflinePriceTableServiceImpl.class, getClass().getClassLoader());
    // The "members/" prefix requests ErrorHandlerService's field injection, not a provider for it.
    supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", OfflinePriceTableServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /** 
   * Returns the binding's dependencies.
   */ 
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // remoteServerAPI is needed to construct the object; supertype is needed only to fill fields
    // afterwards.
    injectMembersBindings.add(supertype);
  }

  /** 
   * Returns a new, fully injected instance.
   */ 
  @Override
  public OfflinePriceTableServiceImpl get() {
    OfflinePriceTableServiceImpl result = new OfflinePriceTableServiceImpl(remoteServerAPI.get());
    // Inherited fields are injected only after the constructor returns, so the constructor must
    // not rely on them.
    injectMembers(result);
    return result;
  }

  /** 
   * Injects any {@code @Inject} annotated fields in the given instance, 
   * USING the supplied {@code Binding}'s.
   */ 
  @Override
  public void injectMembers(OfflinePriceTableServiceImpl object) {
    supertype.injectMembers(object);
  }

}
