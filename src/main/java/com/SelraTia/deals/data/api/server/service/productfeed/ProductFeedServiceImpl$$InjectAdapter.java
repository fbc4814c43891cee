package com.SelraTia.deals.data.api.server.service.productfeed;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class used by Dagger to inject the dependencies of 
 * {@link ProductFeedServiceImpl} objects.
 */
public final class ProductFeedServiceImpl$$InjectAdapter extends Binding<ProductFeedServiceImpl> implements Provider<ProductFeedServiceImpl>, MembersInjector<ProductFeedServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public ProductFeedServiceImpl$$InjectAdapter() {
    // Arguments are the provide key, the members key, not a singleton, and the class this binding
    // is required by.
    super("com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedServiceImpl", "members/com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedServiceImpl", false, ProductFeedServiceImpl.class);
  }

  /**
   * Used internally by Dagger's object graph to link bindings/providers.
   */
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", ProductFeedServiceImpl.class, getClass().getClassLoader());
    // The members/ key asks only for ErrorHandlerService's injected fields. The flags mean it need
    // not have any and is a library binding.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", ProductFeedServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger's object graph to add the transitive dependencies to the object to inject.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor argument is needed to create the object.
    getBindings.add(remoteServerAPI);
    // The superclass binding only fills fields on an existing object, so it goes in the members
    // set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance of {@link ProductFeedServiceImpl} by finding the requested dependencies and passing 
   * them to the constructor with the {@link javax.inject.Inject} annotation.
   */
  @Override
  public ProductFeedServiceImpl get() {
    // Inherited fields are injected only after the constructor returns, so the constructor must
    // not rely on them.
    ProductFeedServiceImpl result = new ProductFeedServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Uses the requested dependencies to populate all of the {@link javax.inject.Inject} annotated fields in the given object instance.
   */
  @Override
  public void injectMembers(ProductFeedServiceImpl object) {
    supertype.injectMembers(object);
  }
}
