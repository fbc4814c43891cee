package com.SelraTia.deals.data.api.server.service.product;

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
public final class ProductDescriptionServiceImpl$$InjectAdapter extends Binding<ProductDescriptionServiceImpl> implements Provider<ProductDescriptionServiceImpl>, MembersInjector<ProductDescriptionServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public ProductDescriptionServiceImpl$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so a fresh instance is created on
    // each get(). The key strings must equal the class's fully qualified name.
    super("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionServiceImpl", "members/com.SelraTia.deals.data.api.server.service.product.ProductDescriptionServiceImpl", false, ProductDescriptionServiceImpl.class);
  }

  /** 
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */ 
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", ProductDescriptionServiceImpl.class, getClass().getClassLoader());
    // Requesting the "members/" key pulls in ErrorHandlerService's field injection rather than
    // constructing one.
    supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", ProductDescriptionServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /** 
   * Returns the binding's dependencies.
   */ 
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // remoteServerAPI feeds the constructor, while supertype only fills fields after construction.
    injectMembersBindings.add(supertype);
  }

  /** 
   * Returns a new, fully injected instance.
   */ 
  @Override
  public ProductDescriptionServiceImpl get() {
    ProductDescriptionServiceImpl result = new ProductDescriptionServiceImpl(remoteServerAPI.get());
    // Inherited fields are set after the constructor runs, so the constructor must not use them.
    injectMembers(result);
    return result;
  }

  /** 
   * Injects any {@code @Inject} annotated fields in the given instance, 
   * USING the supplied {@code Binding}'s.
   */ 
  @Override
  public void injectMembers(ProductDescriptionServiceImpl object) {
    supertype.injectMembers(object);
  }

}
