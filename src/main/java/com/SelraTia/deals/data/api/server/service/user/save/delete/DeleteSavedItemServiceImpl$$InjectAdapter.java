package com.SelraTia.deals.data.api.server.service.user.save.delete;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DeleteSavedItemServiceImpl>} implementation which satisfies
 * dependencies of instances, and also specifies {@code @Injects} for
 * static injections, if any exist.
 *
 * <p>Note: This class was code-generated. Please be cautious when
 * modifying.
 */
public final class DeleteSavedItemServiceImpl$$InjectAdapter extends Binding<DeleteSavedItemServiceImpl>
    implements Provider<DeleteSavedItemServiceImpl>, MembersInjector<DeleteSavedItemServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public DeleteSavedItemServiceImpl$$InjectAdapter() {
    // The false flag means no singleton: each get() builds a new instance. The members/ key names
    // this class's members injector.
    super("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl", "members/com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl", false, DeleteSavedItemServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", DeleteSavedItemServiceImpl.class, getClass().getClassLoader());
    // Requests ErrorHandlerService's members injector. The last two flags let that class have no
    // @Inject fields without failing linking.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", DeleteSavedItemServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on, split into
   * constructor dependencies and members-injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // The superclass only injects fields into an existing object, so it counts as a
    // members-injection dependency, not a constructor one.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code DeleteSavedItemServiceImpl}.
   */
  @Override
  public DeleteSavedItemServiceImpl get() {
    DeleteSavedItemServiceImpl result = new DeleteSavedItemServiceImpl(remoteServerAPI.get());
    // Inherited fields, including the error mappers the service uses, are set only here, after the
    // constructor has returned.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(DeleteSavedItemServiceImpl object) {
    supertype.injectMembers(object);
  }

}
