package com.SelraTia.deals.data.api.server.service.deals.alternatives;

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
public final class DealAlternativesServiceImpl$$InjectAdapter
  extends Binding<DealAlternativesServiceImpl>
  implements Provider<DealAlternativesServiceImpl>, MembersInjector<DealAlternativesServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DealAlternativesServiceImpl$$InjectAdapter() {
    // The first key is for provision and the second for members injection. false marks the binding
    // as not a singleton, so each get() builds a new instance.
    super("com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl", "members/com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl", false, com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl.class);
  }

  /**
   * Used internally by Dagger to request the bindings this class depends on.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl.class, getClass().getClassLoader());
    // This asks only for ErrorHandlerService members, not for a provider of it. The trailing flags
    // let the superclass be linked even if it declares no injectable members of its own.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // supertype goes in the members set because it fills fields of an existing object rather than
    // creating one.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DealAlternativesServiceImpl>}.
   */
  @Override
  public com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl get() {
    com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl result = new com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl(remoteServerAPI.get());
    // Superclass members are injected only after the constructor returns. The constructor must
    // therefore not rely on inherited fields such as errorMappers.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance, satisfying the contract for
   * {@code MembersInjector<DealAlternativesServiceImpl>}.
   */
  @Override
  public void injectMembers(com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesServiceImpl object) {
    supertype.injectMembers(object);
  }

}
