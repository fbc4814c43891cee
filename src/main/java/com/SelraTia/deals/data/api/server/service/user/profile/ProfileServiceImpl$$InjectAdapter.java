package com.SelraTia.deals.data.api.server.service.user.profile;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ProfileServiceImpl>} implementation which satisfies
 * dependencies of instances, and also specifies {@code @Injects} for
 * static injections, if any exist.
 *
 * <p>Note: This class was code-generated. Please be cautious when
 * modifying.
 */
public final class ProfileServiceImpl$$InjectAdapter extends Binding<ProfileServiceImpl>
    implements Provider<ProfileServiceImpl>, MembersInjector<ProfileServiceImpl> {
  private Binding<RemoteServerAPI> remoteServerAPI;
  private Binding<ErrorHandlerService> supertype;

  public ProfileServiceImpl$$InjectAdapter() {
    // Not a singleton, so every get() builds a new instance. The second key names the members
    // injector for this class.
    super("com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl", "members/com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl", false, ProfileServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", ProfileServiceImpl.class, getClass().getClassLoader());
    // The members/ key asks for ErrorHandlerService's field injector, not a provider. The trailing
    // flags let that class have no @Inject fields without failing linking.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", ProfileServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on, split into
   * constructor dependencies and members-injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(remoteServerAPI);
    // The superclass is a members-injection dependency, not a constructor one, so it belongs in
    // the second set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code ProfileServiceImpl}.
   */
  @Override
  public ProfileServiceImpl get() {
    ProfileServiceImpl result = new ProfileServiceImpl(remoteServerAPI.get());
    // Inherited fields are injected only after the constructor returns, so they are unset while it
    // runs.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(ProfileServiceImpl object) {
    supertype.injectMembers(object);
  }

}
