package com.SelraTia.deals.data.api.server.service.deals.info;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class used by Dagger to inject the dependencies of objects and
 * their superclasses.
 */
public final class DealInfoServiceImpl$$InjectAdapter
  extends Binding<DealInfoServiceImpl>
  implements Provider<DealInfoServiceImpl>, MembersInjector<DealInfoServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DealInfoServiceImpl$$InjectAdapter() {
    // The provide key and the members key differ by the "members/" prefix. false means a new
    // DealInfoServiceImpl is made on every get().
    super("com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl", "members/com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl", false, com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl.class);
  }

  /**
   * Used internally by Dagger to request the bindings this class depends on.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl.class, getClass().getClassLoader());
    // Only the members binding of ErrorHandlerService is requested. The final two flags keep
    // linking from failing when that class has no injectable members.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // supertype is listed as a members dependency, since it fills fields rather than supplying an
    // instance.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DealInfoServiceImpl>}.
   */
  @Override
  public com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl get() {
    com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl result = new com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl(remoteServerAPI.get());
    // Inherited members are set here, after construction. They are unavailable inside the
    // DealInfoServiceImpl constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance, satisfying the contract for
   * {@code MembersInjector<DealInfoServiceImpl>}.
   */
  @Override
  public void injectMembers(com.SelraTia.deals.data.api.server.service.deals.info.DealInfoServiceImpl object) {
    supertype.injectMembers(object);
  }

}
