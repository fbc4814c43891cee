/*
 * Fills NonProductTileView's injected fields for Dagger through one members-injection binding.
 * attach looks up a Binding for each injected field type and one for BaseView, all by string key
 * from the Linker. getDependencies reports them to the graph. injectMembers copies each binding's
 * instance into the view and then passes the same object to BaseView's binding. attach has to run
 * before injectMembers, because every Binding field stays null until it does.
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

public final class NonProductTileView$$InjectAdapter extends Binding<NonProductTileView> implements MembersInjector<NonProductTileView> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ErrorHandler> errorHandler;
  private Binding<BaseView> supertype;

  public NonProductTileView$$InjectAdapter() {
    // A null provide key means this binding can only inject members into an existing view, never
    // construct one. The "members/" key and the false singleton flag follow that: each
    // injectMembers call fills whichever view it is given.
    super(null, "members/com.SelraTia.deals.ui.view.NonProductTileView", false, NonProductTileView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a fully qualified class name held as a string, so renaming or moving a
    // dependency class needs the matching string changed here. Passing NonProductTileView.class as
    // the requester ties lookup failures to this view.
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", NonProductTileView.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonProductTileView.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", NonProductTileView.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", NonProductTileView.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", NonProductTileView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NonProductTileView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", NonProductTileView.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", NonProductTileView.class, getClass().getClassLoader());
    // BaseView is asked for by its members key with the two extra flags. This lets its binding
    // resolve even if BaseView declares no injected members of its own.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", NonProductTileView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and getBindings stays untouched, because this
    // binding never constructs a view.
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(saveItemService);
    injectMembersBindings.add(deleteSavedItemService);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(NonProductTileView object) {
    // The assignments write straight into the view's package-private fields, so those fields must
    // not become private. Each get() returns whatever instance the linked binding provides.
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.errorHandler = errorHandler.get();
    // The superclass's members are injected after this class's own fields. Anything BaseView
    // injects is filled by its own binding, not here.
    supertype.injectMembers(object);
  }
}
