/*
 * Builds and injects GoogleServiceImpl instances for the dependency graph. attach resolves a
 * binding for RemoteServerAPI and a members binding for the ErrorHandlerService superclass,
 * getDependencies reports both for graph checks, and get constructs with the API before filling
 * superclass members. attach must run before get, getDependencies or injectMembers, since both
 * binding fields start out null.
 */
package com.SelraTia.deals.data.api.server.auth.google;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} suitable for injecting members of
 * {@link GoogleServiceImpl}.
 */
public final class GoogleServiceImpl$$InjectAdapter extends Binding<GoogleServiceImpl>
    implements Provider<GoogleServiceImpl>, MembersInjector<GoogleServiceImpl> {

  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public GoogleServiceImpl$$InjectAdapter() {
    // Registers under the provide key and the members key; NOT_SINGLETON means each get() call
    // creates a new instance.
    super("com.SelraTia.deals.data.api.server.auth.google.GoogleServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.google.GoogleServiceImpl", NOT_SINGLETON, GoogleServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are resolved by string key, so moving or renaming RemoteServerAPI or
    // ErrorHandlerService must be mirrored in these keys.
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", GoogleServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", GoogleServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies and member-injection dependencies are kept in separate sets,
    // matching their use in get and injectMembers.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GoogleServiceImpl get() {
    // The constructor runs first and superclass member injection second, so member-injected state
    // is not yet set inside the constructor.
    GoogleServiceImpl result = new GoogleServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GoogleServiceImpl object) {
    // Only superclass members are injected here, because the class declares no injected fields of
    // its own.
    supertype.injectMembers(object);
  }

}
