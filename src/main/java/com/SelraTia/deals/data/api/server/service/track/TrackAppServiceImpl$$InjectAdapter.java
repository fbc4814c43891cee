/*
 * Links TrackAppServiceImpl into Dagger's object graph. attach looks up a RemoteServerAPI provider
 * and the members binding of the ErrorHandlerService supertype. get passes the provided
 * RemoteServerAPI to the constructor, then fills inherited members through injectMembers. attach
 * must be called first, or get and injectMembers hit null bindings.
 */
package com.SelraTia.deals.data.api.server.service.track;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link TrackAppServiceImpl}.
 */
public final class TrackAppServiceImpl$$InjectAdapter
    extends Binding<TrackAppServiceImpl> implements Provider<TrackAppServiceImpl>, MembersInjector<TrackAppServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;

  private Binding<ErrorHandlerService> supertype;

  public TrackAppServiceImpl$$InjectAdapter() {
    // The first key serves construction and the members/ key serves injection into an existing
    // object. The false flag means a new instance per get call.
    super("com.SelraTia.deals.data.api.server.service.track.TrackAppServiceImpl", "members/com.SelraTia.deals.data.api.server.service.track.TrackAppServiceImpl", false, TrackAppServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", TrackAppServiceImpl.class, getClass().getClassLoader());
    // The members/ key requests only the injection of ErrorHandlerService's members, never its
    // construction.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", TrackAppServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Splits the two lookups the way they are used: RemoteServerAPI for construction, the supertype
   * for member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public TrackAppServiceImpl get() {
    // Member injection follows construction, so the object is complete before it is returned.
    TrackAppServiceImpl result = new TrackAppServiceImpl(remoteServerAPI.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TrackAppServiceImpl object) {
    supertype.injectMembers(object);
  }

}
