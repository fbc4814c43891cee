package com.SelraTia.deals.data.api.server.service.deals.listpage;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a single configured element. It contains everything to perform constructor,
 * field and method injection of a single field. It can be linked (so at most one binding
 * has each key) and it can be used as a Provider for the key it defines.
 * 
 * This class is reserved for code gen. Manual implementations may be unsafe.
 */
public final class DealsServiceImpl$$InjectAdapter extends Binding<DealsServiceImpl> implements Provider<DealsServiceImpl>, MembersInjector<DealsServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DealsServiceImpl$$InjectAdapter() {
    // NOT_SINGLETON means every get() builds a fresh DealsServiceImpl. The "members/" key names
    // member injection of this class alone.
    super("com.SelraTia.deals.data.api.server.service.deals.listpage.DealsServiceImpl", "members/com.SelraTia.deals.data.api.server.service.deals.listpage.DealsServiceImpl", NOT_SINGLETON, DealsServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", DealsServiceImpl.class, getClass().getClassLoader());
    // Only the superclass's members key is requested, because its constructor is never used here;
    // superclass fields come from this binding.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", DealsServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These sets must list exactly the bindings attach requested: one to construct, one for member
    // injection.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its member fields.
   */
  @Override
  public DealsServiceImpl get() {
    // The constructor gets its dependency first, and superclass members are injected only
    // afterwards, so they are still unset during construction.
    DealsServiceImpl result = new DealsServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public void injectMembers(DealsServiceImpl object) {
    supertype.injectMembers(object);
  }

}
