package com.SelraTia.deals.data.api.server.service.filter;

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
public final class FilterServiceImpl$$InjectAdapter extends Binding<FilterServiceImpl> implements Provider<FilterServiceImpl>, MembersInjector<FilterServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public FilterServiceImpl$$InjectAdapter() {
    // Not a singleton: get() returns a new FilterServiceImpl every time. The second key is for
    // field injection.
    super("com.SelraTia.deals.data.api.server.service.filter.FilterServiceImpl", "members/com.SelraTia.deals.data.api.server.service.filter.FilterServiceImpl", NOT_SINGLETON, FilterServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", FilterServiceImpl.class, getClass().getClassLoader());
    // Only the superclass's members are requested, because ErrorHandlerService is never built
    // through the injector.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", FilterServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Must list the same two bindings that attach requested.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its member fields.
   */
  @Override
  public FilterServiceImpl get() {
    // Superclass members are injected after the constructor, so they are unset while it runs.
    FilterServiceImpl result = new FilterServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public void injectMembers(FilterServiceImpl object) {
    supertype.injectMembers(object);
  }

}
