package com.SelraTia.deals.ui.login;

import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that also satisfies the {@link MembersInjector}
 * contract. This Binding injects dependencies into the field members of an object.
 *
 * Full object graphs (having field dependencies that have field dependencies) can be
 * satisfied using {@code members/com.example.SuperClass} bindings. These are typically
 * requested by {@code @Inject} fields in subclasses. With such a binding installed,
 * every field
 * dependency will be scheduled to be injected.
 */
public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity>
    implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<Bus> bus;
  private Binding<SavesService> savesService;
  private Binding<SavesProvider> savesProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<BaseReplaceFragmentActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.login.LoginActivity",
        "members/com.SelraTia.deals.ui.login.LoginActivity", false, LoginActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run-time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name and must match the name the target binding is
    // registered under.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoginActivity.class,
        getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding(
        "com.SelraTia.deals.data.api.server.service.user.save.list.SavesService",
        LoginActivity.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.user.saves.SavesProvider", LoginActivity.class,
        getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding(
        "com.SelraTia.deals.data.auth.AuthorizationService", LoginActivity.class,
        getClass().getClassLoader());
    // Members-only key, so the fields inherited from BaseReplaceFragmentActivity are injected
    // through their own binding.
    supertype = (Binding<BaseReplaceFragmentActivity>) linker.requestBinding(
        "members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", LoginActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All five are member-injection dependencies. getBindings gets nothing because the constructor
    // takes no arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(supertype);
  }

  @Override public LoginActivity get() {
    // Only used when Dagger builds the instance itself. Activities the system creates go through
    // injectMembers alone.
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginActivity object) {
    // Direct assignment, so these fields must stay non-private in LoginActivity. Superclass fields
    // are injected last.
    object.bus = bus.get();
    object.savesService = savesService.get();
    object.savesProvider = savesProvider.get();
    object.authorizationService = authorizationService.get();
    supertype.injectMembers(object);
  }
}
