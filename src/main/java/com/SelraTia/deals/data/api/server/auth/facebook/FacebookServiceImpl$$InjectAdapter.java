/*
 * Builds and injects FacebookServiceImpl instances for the dependency graph. attach resolves a
 * binding for RemoteServerAPI and a members binding for the ErrorHandlerService superclass,
 * getDependencies reports both for graph checks, and get constructs with the API and then fills
 * the superclass members. attach must run before get, getDependencies or injectMembers, because
 * both binding fields start out null.
 */
package com.SelraTia.deals.data.api.server.auth.facebook;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} suitable for injecting members of
 * {@link FacebookServiceImpl}.
 */
public final class FacebookServiceImpl$$InjectAdapter extends Binding<FacebookServiceImpl>
    implements Provider<FacebookServiceImpl>, MembersInjector<FacebookServiceImpl> {

  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public FacebookServiceImpl$$InjectAdapter() {
    // Registers under both the provide key and the members key; NOT_SINGLETON means every get()
    // call builds a fresh instance.
    super("com.SelraTia.deals.data.api.server.auth.facebook.FacebookServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.facebook.FacebookServiceImpl", NOT_SINGLETON, FacebookServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are looked up by string key, so moving or renaming RemoteServerAPI or
    // ErrorHandlerService requires matching changes to these keys.
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", FacebookServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", FacebookServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies and member-injection dependencies go into separate sets, matching
    // how get and injectMembers use them.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FacebookServiceImpl get() {
    // Construction comes first and superclass member injection second, so anything that member
    // injection sets is not yet available inside the constructor.
    FacebookServiceImpl result = new FacebookServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FacebookServiceImpl object) {
    // Only superclass members are injected here, because the class declares no injected fields of
    // its own.
    supertype.injectMembers(object);
  }

}
