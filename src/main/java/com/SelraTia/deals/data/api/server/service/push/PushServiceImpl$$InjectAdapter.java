package com.SelraTia.deals.data.api.server.service.push;

import com.SelraTia.deals.data.api.server.RemoteCdnAPI;
import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class used by Dagger to inject the dependencies of 
 * {@link PushServiceImpl} objects.
 */
public final class PushServiceImpl$$InjectAdapter extends Binding<PushServiceImpl> implements Provider<PushServiceImpl>, MembersInjector<PushServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<RemoteCdnAPI> remoteCDNAPI;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ErrorHandlerService> supertype;

  public PushServiceImpl$$InjectAdapter() {
    // Arguments are the provide key, the members key, not a singleton, and the class this binding
    // is required by.
    super("com.SelraTia.deals.data.api.server.service.push.PushServiceImpl", "members/com.SelraTia.deals.data.api.server.service.push.PushServiceImpl", false, PushServiceImpl.class);
  }

  /**
   * Used internally by Dagger's object graph to link bindings/providers.
   */
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", PushServiceImpl.class, getClass().getClassLoader());
    remoteCDNAPI = (Binding<RemoteCdnAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteCdnAPI", PushServiceImpl.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", PushServiceImpl.class, getClass().getClassLoader());
    // The members/ key asks only for ErrorHandlerService's injected fields. The flags mean it need
    // not have any and is a library binding.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", PushServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger's object graph to add the transitive dependencies to the object to inject.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The three constructor arguments must be linked before get() can build the service.
    getBindings.add(remoteServerAPI);
    getBindings.add(remoteCDNAPI);
    getBindings.add(sharedPreferencesProvider);
    // The superclass binding only fills fields on an existing object, so it belongs in the members
    // set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance of {@link PushServiceImpl} by finding the requested dependencies and passing 
   * them to the constructor with the {@link javax.inject.Inject} annotation.
   */
  @Override
  public PushServiceImpl get() {
    // Argument order must match the PushServiceImpl constructor. Inherited fields such as those of
    // ErrorHandlerService are injected only after construction.
    PushServiceImpl result = new PushServiceImpl(remoteServerAPI.get(), remoteCDNAPI.get(), sharedPreferencesProvider.get());
    injectMembers(result);
    return result;
  }

  /**
   * Uses the requested dependencies to populate all of the {@link javax.inject.Inject} annotated fields in the given object instance.
   */
  @Override
  public void injectMembers(PushServiceImpl object) {
    supertype.injectMembers(object);
  }
}
