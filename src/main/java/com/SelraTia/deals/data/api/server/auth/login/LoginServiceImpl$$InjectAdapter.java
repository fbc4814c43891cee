/*
 * Builds and injects LoginServiceImpl instances for the dependency graph. attach resolves a
 * binding for RemoteServerAPI and a members binding for the ErrorHandlerService superclass,
 * getDependencies reports both for graph checks, and get constructs with the API before filling
 * superclass members. attach must be called first, because both binding fields start out null.
 */
package com.SelraTia.deals.data.api.server.auth.login;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} suitable for injecting members of
 * {@link LoginServiceImpl}.
 */
public final class LoginServiceImpl$$InjectAdapter extends Binding<LoginServiceImpl>
    implements Provider<LoginServiceImpl>, MembersInjector<LoginServiceImpl> {

  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public LoginServiceImpl$$InjectAdapter() {
    // Registers under the provide key and the members key; NOT_SINGLETON means every get() call
    // creates a new instance.
    super("com.SelraTia.deals.data.api.server.auth.login.LoginServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.login.LoginServiceImpl", NOT_SINGLETON, LoginServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are looked up by string key, so moving or renaming RemoteServerAPI or
    // ErrorHandlerService must be reflected in these keys.
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", LoginServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", LoginServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor and member-injection dependencies are reported in separate sets, matching how
    // get and injectMembers use them.
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginServiceImpl get() {
    // The constructor runs before superclass member injection, so member-injected state is
    // unavailable inside the constructor.
    LoginServiceImpl result = new LoginServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginServiceImpl object) {
    // Only superclass members are injected here, because the class has no injected fields of its
    // own.
    supertype.injectMembers(object);
  }

}
