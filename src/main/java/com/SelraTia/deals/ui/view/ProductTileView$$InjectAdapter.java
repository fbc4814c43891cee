/*
 * Fills the injected fields of a ProductTileView from the Dagger object graph. attach asks the
 * Linker for one binding per injected field, plus a members binding for BaseView. getDependencies
 * reports all of them as members-injection dependencies. injectMembers copies each binding's
 * instance into the view's package-visible fields and then hands the object to the BaseView
 * binding. attach must run before injectMembers, because every binding field is null until then.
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

public final class ProductTileView$$InjectAdapter extends Binding<ProductTileView> implements MembersInjector<ProductTileView> {
  /**
   * Each of these bindings backs the ProductTileView field of the same name, and is resolved by
   * its fully qualified type name in attach.
   */
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ErrorHandler> errorHandler;
  /**
   * Covers the fields BaseView declares, so the parent's injection is done by its own binding
   * rather than repeated here.
   */
  private Binding<BaseView> supertype;

  public ProductTileView$$InjectAdapter() {
    // The provide key is null, so this binding cannot construct a ProductTileView; it only fills
    // one that has already been built. The members key, non-singleton flag and requiring class
    // identify it to the Linker.
    super(null, "members/com.SelraTia.deals.ui.view.ProductTileView", false, ProductTileView.class);
  }

  @Override public void attach(Linker linker) {
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", ProductTileView.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", ProductTileView.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", ProductTileView.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", ProductTileView.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", ProductTileView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductTileView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ProductTileView.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", ProductTileView.class, getClass().getClassLoader());
    // The extra false and true flags let BaseView have no injectable members of its own without
    // failing the link, and mark the request as library-level.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", ProductTileView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because nothing is constructor-injected; every dependency feeds field
   * injection only.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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

  /**
   * Each get() yields whatever instance its own binding supplies. The supertype call comes last
   * and fills BaseView's fields on the same object.
   */
  @Override public void injectMembers(ProductTileView object) {
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.errorHandler = errorHandler.get();
    supertype.injectMembers(object);
  }
}
