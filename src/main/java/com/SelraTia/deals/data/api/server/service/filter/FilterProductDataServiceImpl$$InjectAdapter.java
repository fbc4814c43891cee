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
public final class FilterProductDataServiceImpl$$InjectAdapter extends Binding<FilterProductDataServiceImpl> implements Provider<FilterProductDataServiceImpl>, MembersInjector<FilterProductDataServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public FilterProductDataServiceImpl$$InjectAdapter() {
    // NOT_SINGLETON: each get() creates a separate FilterProductDataServiceImpl. The "members/"
    // key is for injecting fields only.
    super("com.SelraTia.deals.data.api.server.service.filter.FilterProductDataServiceImpl", "members/com.SelraTia.deals.data.api.server.service.filter.FilterProductDataServiceImpl", NOT_SINGLETON, FilterProductDataServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", FilterProductDataServiceImpl.class, getClass().getClassLoader());
    // Requests only the superclass's member injection, since the superclass constructor is not
    // called through the injector.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", FilterProductDataServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Keep these in step with attach, or the linker will not know both dependencies.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its member fields.
   */
  @Override
  public FilterProductDataServiceImpl get() {
    // Superclass members are filled after the constructor returns. Anything that needs them must
    // wait until after get().
    FilterProductDataServiceImpl result = new FilterProductDataServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public void injectMembers(FilterProductDataServiceImpl object) {
    supertype.injectMembers(object);
  }

}
