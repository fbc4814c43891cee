/*
 * Dagger binding that builds SavesServiceImpl. attach resolves a RemoteServerAPI binding and a
 * members binding for the ErrorHandlerService superclass, and getDependencies reports both to the
 * graph. get constructs the object with the API and then fills its inherited injected fields.
 * attach must run before get or injectMembers, because both binding fields are null until then.
 */
package com.SelraTia.deals.data.api.server.service.user.save.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SavesServiceImpl$$InjectAdapter extends Binding<SavesServiceImpl> implements Provider<SavesServiceImpl>, MembersInjector<SavesServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public SavesServiceImpl$$InjectAdapter() {
    // The arguments are the provide key and the members key, and false marks the binding as not a
    // singleton, so each get builds a new instance.
    super("com.SelraTia.deals.data.api.server.service.user.save.list.SavesServiceImpl", "members/com.SelraTia.deals.data.api.server.service.user.save.list.SavesServiceImpl", false, SavesServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", SavesServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", SavesServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SavesServiceImpl get() {
    SavesServiceImpl result = new SavesServiceImpl(remoteServerAPI.get());
    // The constructor injects only the API, so the superclass fields are filled here before the
    // instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SavesServiceImpl object) {
    supertype.injectMembers(object);
  }

}
