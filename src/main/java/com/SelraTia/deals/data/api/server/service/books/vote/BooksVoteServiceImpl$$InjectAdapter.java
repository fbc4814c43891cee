package com.SelraTia.deals.data.api.server.service.books.vote;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} representing an injection of {@link BooksVoteServiceImpl}.
 */
public final class BooksVoteServiceImpl$$InjectAdapter
  extends Binding<BooksVoteServiceImpl>
  implements Provider<BooksVoteServiceImpl>, MembersInjector<BooksVoteServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public BooksVoteServiceImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() builds a new service.
    super("com.SelraTia.deals.data.api.server.service.books.vote.BooksVoteServiceImpl", "members/com.SelraTia.deals.data.api.server.service.books.vote.BooksVoteServiceImpl", false, BooksVoteServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", BooksVoteServiceImpl.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection into the ErrorHandlerService part, not for
    // a provider of it.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", BooksVoteServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor argument and the superclass field injection are reported separately so the
    // graph can check both for cycles.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<BooksVoteServiceImpl>}.
   */
  @Override public BooksVoteServiceImpl get() {
    // The constructor runs before the superclass members are injected. Inherited fields such as
    // errorMappers are therefore not yet set inside the constructor.
    BooksVoteServiceImpl result = new BooksVoteServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<BooksVoteServiceImpl>}.
   */
  @Override public void injectMembers(BooksVoteServiceImpl object) {
    supertype.injectMembers(object);
  }

}
