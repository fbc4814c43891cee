package com.SelraTia.deals.data.api.server.service.deals.vote;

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
public final class DealsVoteServiceImpl$$InjectAdapter extends Binding<DealsVoteServiceImpl> implements Provider<DealsVoteServiceImpl>, MembersInjector<DealsVoteServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DealsVoteServiceImpl$$InjectAdapter() {
    // Not a singleton: each get() returns a new DealsVoteServiceImpl. The second key covers member
    // injection only.
    super("com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteServiceImpl", "members/com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteServiceImpl", NOT_SINGLETON, DealsVoteServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", DealsVoteServiceImpl.class, getClass().getClassLoader());
    // Requests the superclass's members-only binding, because ErrorHandlerService is never
    // constructed here, only injected into.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", DealsVoteServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Must mirror attach: remoteServerAPI feeds the constructor, supertype feeds member injection.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its member fields.
   */
  @Override
  public DealsVoteServiceImpl get() {
    // Superclass members are injected after construction, so they cannot be used inside the
    // constructor.
    DealsVoteServiceImpl result = new DealsVoteServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public void injectMembers(DealsVoteServiceImpl object) {
    supertype.injectMembers(object);
  }

}
