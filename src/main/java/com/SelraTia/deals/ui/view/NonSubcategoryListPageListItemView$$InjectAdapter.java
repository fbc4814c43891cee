/*
 * Lets Dagger's Linker fill the eight @Inject fields of NonSubcategoryListPageListItemView and
 * then hand off to BaseView's own members injection. The Linker must call attach first, which
 * resolves each dependency by its key string into a Binding kept in a field. getDependencies then
 * reports those bindings so the graph can link and check them. injectMembers reads an instance
 * from each binding into the view's package-private fields and finishes with the supertype
 * binding, so calling it before attach would dereference null bindings.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NonSubcategoryListPageListItemView$$InjectAdapter extends Binding<NonSubcategoryListPageListItemView> implements MembersInjector<NonSubcategoryListPageListItemView> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<ErrorHandler> errorHandler;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  public NonSubcategoryListPageListItemView$$InjectAdapter() {
    // A null provide key with a "members/" key makes this a members-only binding, which fills the
    // fields of an existing view but cannot construct one; false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView", false, NonSubcategoryListPageListItemView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the bare fully qualified type name with no qualifier, so a module must supply an
    // unqualified binding for it; the view class is passed as the requester named when a binding
    // is missing.
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", NonSubcategoryListPageListItemView.class, getClass().getClassLoader());
    // The "members/" key requests BaseView's field injector rather than a provider, and the
    // trailing false, true let linking succeed even if BaseView has no injectable fields.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", NonSubcategoryListPageListItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine bindings go into the members-injection set and none into getBindings, because this
    // adapter only fills fields of an existing object and never constructs one.
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(saveItemService);
    injectMembersBindings.add(deleteSavedItemService);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(NonSubcategoryListPageListItemView object) {
    // get() is called on every injection, so whether views share one instance depends on how the
    // module scopes each binding.
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.errorHandler = errorHandler.get();
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    // This runs after the subclass fields are assigned, so BaseView's fields are filled last.
    supertype.injectMembers(object);
  }
}
