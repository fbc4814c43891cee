package com.SelraTia.deals.data.api.server.service.deals.list;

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
public final class DealsListServiceImpl$$InjectAdapter
  extends Binding<DealsListServiceImpl>
  implements Provider<DealsListServiceImpl>, MembersInjector<DealsListServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DealsListServiceImpl$$InjectAdapter() {
    // The "members/" key lets other bindings inject this type's fields. false means no singleton:
    // every get() constructs a new instance.
    super("com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl", "members/com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl", false, com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl.class);
  }

  /**
   * Used internally by Dagger to request the bindings this class depends on.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl.class, getClass().getClassLoader());
    // Requests only ErrorHandlerService members, never an instance. The trailing flags allow the
    // link even when that class has no injectable members.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // supertype belongs in the members set because it injects fields into an existing object.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DealsListServiceImpl>}.
   */
  @Override
  public com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl get() {
    com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl result = new com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl(remoteServerAPI.get());
    // Superclass members are set only after the constructor has run. The DealsListServiceImpl
    // constructor must not touch inherited fields.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance, satisfying the contract for
   * {@code MembersInjector<DealsListServiceImpl>}.
   */
  @Override
  public void injectMembers(com.SelraTia.deals.data.api.server.service.deals.list.DealsListServiceImpl object) {
    supertype.injectMembers(object);
  }

}
