/*
 * Links Top10ListServiceImpl into Dagger's object graph. attach resolves a provider binding for
 * RemoteServerAPI and a members binding for the ErrorHandlerService supertype. get builds the
 * object from the first binding and then injects it through the second. attach must run before get
 * or injectMembers, because both fields stay null until then and either call would throw a
 * NullPointerException.
 */
package com.SelraTia.deals.data.api.server.service.top10;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link Top10ListServiceImpl}.
 */
public final class Top10ListServiceImpl$$InjectAdapter
    extends Binding<Top10ListServiceImpl> implements Provider<Top10ListServiceImpl>, MembersInjector<Top10ListServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;

  private Binding<ErrorHandlerService> supertype;

  public Top10ListServiceImpl$$InjectAdapter() {
    // The plain key names the provider binding and the members/ key names the members-injection
    // binding. The false flag marks it as not a singleton, so every get call builds a new
    // instance.
    super("com.SelraTia.deals.data.api.server.service.top10.Top10ListServiceImpl", "members/com.SelraTia.deals.data.api.server.service.top10.Top10ListServiceImpl", false, Top10ListServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", Top10ListServiceImpl.class, getClass().getClassLoader());
    // The members/ prefix asks only for the supertype's member injection, not for a way to
    // construct ErrorHandlerService.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", Top10ListServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Reports RemoteServerAPI as a construction dependency and the supertype as a member-injection
   * dependency, so the graph can check both before use.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public Top10ListServiceImpl get() {
    // The constructor runs first, then the inherited members are injected into the built object.
    Top10ListServiceImpl result = new Top10ListServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(Top10ListServiceImpl object) {
    supertype.injectMembers(object);
  }

}
