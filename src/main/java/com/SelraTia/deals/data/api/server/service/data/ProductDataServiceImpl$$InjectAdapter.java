/*
 * Dagger binding that produces ProductDataServiceImpl. attach pulls the RemoteServerAPI binding
 * and the ErrorHandlerService field-injection binding from the Linker, and getDependencies lists
 * them for validation. get constructs the service with RemoteServerAPI and then injects the
 * inherited fields. attach must come before get or injectMembers, since both binding fields are
 * null until it runs.
 */
package com.SelraTia.deals.data.api.server.service.data;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProductDataServiceImpl$$InjectAdapter extends Binding<ProductDataServiceImpl>
implements Provider<ProductDataServiceImpl>, MembersInjector<ProductDataServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public ProductDataServiceImpl$$InjectAdapter() {
    // Passing false as the singleton flag means each get call constructs a new service.
    super("com.SelraTia.deals.data.api.server.service.data.ProductDataServiceImpl", "members/com.SelraTia.deals.data.api.server.service.data.ProductDataServiceImpl", false, ProductDataServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", ProductDataServiceImpl.class, getClass().getClassLoader());
    // The members/ prefix requests only field injection of ErrorHandlerService, not a constructor
    // binding.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", ProductDataServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public ProductDataServiceImpl get() {
    ProductDataServiceImpl result = new ProductDataServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ProductDataServiceImpl object) {
    supertype.injectMembers(object);
  }

}
