package com.SelraTia.deals.data.api.server.service.user.save.action;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SaveItemServiceImpl>} implementation which satisfies
 * dependencies of instances, and also specifies {@code @Injects} for
 * static injections, if any exist.
 *
 * <p>Note: This class was code-generated. Please be cautious when
 * modifying.
 */
public final class SaveItemServiceImpl$$InjectAdapter extends Binding<SaveItemServiceImpl>
    implements Provider<SaveItemServiceImpl>, MembersInjector<SaveItemServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public SaveItemServiceImpl$$InjectAdapter() {
    // The false flag means no singleton: each get() returns a new instance. The members/ key
    // identifies this class's field injector.
    super("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl", "members/com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl", false, SaveItemServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", SaveItemServiceImpl.class, getClass().getClassLoader());
    // Requests the superclass's members injector. The final flags allow ErrorHandlerService to
    // have no @Inject fields without a linking error.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", SaveItemServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on, split into
   * constructor dependencies and members-injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // The superclass only injects fields into an existing object, so it is listed as a
    // members-injection dependency.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code SaveItemServiceImpl}.
   */
  @Override
  public SaveItemServiceImpl get() {
    SaveItemServiceImpl result = new SaveItemServiceImpl(remoteServerAPI.get());
    // Fields inherited from ErrorHandlerService are set here, after construction, and are still
    // unset inside the constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(SaveItemServiceImpl object) {
    supertype.injectMembers(object);
  }

}
