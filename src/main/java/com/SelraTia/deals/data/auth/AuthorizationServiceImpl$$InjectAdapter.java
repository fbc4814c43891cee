/*
 * Dagger binding that builds an AuthorizationServiceImpl and fills its injected fields. The linker
 * first calls attach, which looks up one binding per dependency by its key string. getDependencies
 * then reports those bindings, split into constructor dependencies and field dependencies. get()
 * builds the object from the three constructor bindings and hands it to injectMembers, which sets
 * the eight fields. attach must run before get() or injectMembers, because until then every
 * Binding field is null and any get() call on it throws a NullPointerException.
 */
package com.SelraTia.deals.data.auth;

import com.SelraTia.deals.data.api.server.auth.login.LoginService;
import com.SelraTia.deals.data.api.server.auth.signup.SignUpService;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.facebook.FacebookAuthService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs {@link AuthorizationServiceImpl} and injects its fields.
 */
public final class AuthorizationServiceImpl$$InjectAdapter extends Binding<AuthorizationServiceImpl>
    implements Provider<AuthorizationServiceImpl>, MembersInjector<AuthorizationServiceImpl> {
  private Binding<AuthDataStore> parameter_authDataStore;
  private Binding<LoginService> parameter_loginService;
  private Binding<SignUpService> parameter_signUpService;
  private Binding<FacebookAuthService> field_facebookAuthService;
  private Binding<SaveItemService> field_saveItemService;
  private Binding<SavesService> field_savesService;
  private Binding<SavesProvider> field_savesProvider;
  private Binding<AnalyticsProvider> field_analyticsProvider;
  private Binding<RecentSearchStore> field_recentSearchStore;
  private Binding<RecentViewsProvider> field_recentViewsProvider;
  private Binding<Bus> field_bus;

  public AuthorizationServiceImpl$$InjectAdapter() {
    // The first key serves callers that ask for an instance and the second serves members-only
    // injection. false is the singleton flag, so this binding does not cache the object it builds.
    super("com.SelraTia.deals.data.auth.AuthorizationServiceImpl", "members/com.SelraTia.deals.data.auth.AuthorizationServiceImpl", false, AuthorizationServiceImpl.class);
  }

  /**
   * Used internally by Dagger to fill the {@link Binding}'s
   * fields with values that can only be retrieved from a {@code Linker}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name. AuthorizationServiceImpl.class is
    // passed as the requester, and the adapter's own class loader is used to resolve the type.
    parameter_authDataStore = (Binding<AuthDataStore>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthDataStore", AuthorizationServiceImpl.class, getClass().getClassLoader());
    parameter_loginService = (Binding<LoginService>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.login.LoginService", AuthorizationServiceImpl.class, getClass().getClassLoader());
    parameter_signUpService = (Binding<SignUpService>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.signup.SignUpService", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_facebookAuthService = (Binding<FacebookAuthService>) linker.requestBinding("com.SelraTia.deals.data.auth.facebook.FacebookAuthService", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_recentSearchStore = (Binding<RecentSearchStore>) linker.requestBinding("com.SelraTia.deals.data.logic.search.recent.RecentSearchStore", AuthorizationServiceImpl.class, getClass().getClassLoader());
    field_recentViewsProvider = (Binding<RecentViewsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", AuthorizationServiceImpl.class, getClass().getClassLoader());
    // The key carries the Named qualifier GlobalBus to match the field's @Named("GlobalBus"). An
    // unqualified Bus binding would not satisfy it.
    field_bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", AuthorizationServiceImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   *
   * <p>Implementations should add each dependency to one of {@code
   * getBindings} and {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings because they are needed to create the object.
    // Field dependencies go into injectMembersBindings because they are only needed to inject an
    // existing instance.
    getBindings.add(parameter_authDataStore);
    getBindings.add(parameter_loginService);
    getBindings.add(parameter_signUpService);
    injectMembersBindings.add(field_facebookAuthService);
    injectMembersBindings.add(field_saveItemService);
    injectMembersBindings.add(field_savesService);
    injectMembersBindings.add(field_savesProvider);
    injectMembersBindings.add(field_analyticsProvider);
    injectMembersBindings.add(field_recentSearchStore);
    injectMembersBindings.add(field_recentViewsProvider);
    injectMembersBindings.add(field_bus);
  }

  /**
   * Creates a new instance through the injectable constructor and injects its fields.
   */
  @Override
  public AuthorizationServiceImpl get() {
    // Fields are set only after the constructor returns. The constructor can therefore rely only
    // on its three arguments, and the eight injected fields are still null while it runs.
    AuthorizationServiceImpl result = new AuthorizationServiceImpl(parameter_authDataStore.get(), parameter_loginService.get(), parameter_signUpService.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AuthorizationServiceImpl object) {
    // These assignments write package-private fields directly, so this adapter must stay in the
    // same package as AuthorizationServiceImpl.
    object.facebookAuthService = field_facebookAuthService.get();
    object.saveItemService = field_saveItemService.get();
    object.savesService = field_savesService.get();
    object.savesProvider = field_savesProvider.get();
    object.analyticsProvider = field_analyticsProvider.get();
    object.recentSearchStore = field_recentSearchStore.get();
    object.recentViewsProvider = field_recentViewsProvider.get();
    object.bus = field_bus.get();
  }
}
