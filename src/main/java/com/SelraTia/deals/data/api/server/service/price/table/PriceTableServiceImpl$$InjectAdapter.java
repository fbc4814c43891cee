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
public final class PriceTableServiceImpl$$InjectAdapter extends Binding<PriceTableServiceImpl> implements Provider<PriceTableServiceImpl>, MembersInjector<PriceTableServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public PriceTableServiceImpl$$InjectAdapter() {
    // Passing false means no singleton, so each get() returns a separate instance. The keys must
    // track the class's fully qualified name.
    super("com.SelraTia.deals.data.api.server.service.price.table.PriceTableServiceImpl", "members/com.SelraTia.deals.data.api.server.service.price.table.PriceTableServiceImpl", false, PriceTableServiceImpl.class);
  }

  /** 
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */ 
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", PriceTableServiceImpl.class, getClass().getClassLoader());
    // The "members/" key selects ErrorHandlerService's field injection, so inherited fields get
    // filled.
    supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", PriceTableServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /** 
   * Returns the binding's dependencies.
   */ 
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // The constructor uses only remoteServerAPI; the supertype binding serves member injection
    // after construction.
    injectMembersBindings.add(supertype);
  }

  /** 
   * Returns a new, fully injected instance.
   */ 
  @Override
  public PriceTableServiceImpl get() {
    PriceTableServiceImpl result = new PriceTableServiceImpl(remoteServerAPI.get());
    // Injection happens after construction, so the constructor cannot depend on inherited fields
    // being set.
    injectMembers(result);
    return result;
  }

  /** 
   * Injects any {@code @Inject} annotated fields in the given instance, 
   * USING the supplied {@code Binding}'s.
   */ 
  @Override
  public void injectMembers(PriceTableServiceImpl object) {
    supertype.injectMembers(object);
  }

}
