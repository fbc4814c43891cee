/*
 * Fills the nine injected service fields of ProductListRecyclerAdapter through Dagger 1's binding
 * mechanism. The linker first calls attach, which looks up one binding per field by its fully
 * qualified type key. getDependencies then reports those bindings so the graph can check and link
 * them. Last, injectMembers takes an instance from each binding and writes it straight into the
 * adapter's non-private fields. Because attach is the only place the binding fields are set,
 * injectMembers depends on linking having finished first.
 */
package com.SelraTia.deals.ui.product;

import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProductListRecyclerAdapter$$InjectAdapter extends Binding<ProductListRecyclerAdapter>
    implements MembersInjector<ProductListRecyclerAdapter> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ErrorHandler> errorHandler;

  public ProductListRecyclerAdapter$$InjectAdapter() {
    // The "members/" key makes this a members-only binding. With no provide key and the singleton
    // flag false, it never builds an adapter; it only fills fields on one the caller already
    // created.
    super(null, "members/com.SelraTia.deals.ui.product.ProductListRecyclerAdapter", false, ProductListRecyclerAdapter.class);
  }

  /**
   * Each key must match the key under which a module provides that type, or linking fails. Passing
   * ProductListRecyclerAdapter.class as the requiring class lets linker errors name the class that
   * needed the binding.
   */
  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ProductListRecyclerAdapter.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", ProductListRecyclerAdapter.class, getClass().getClassLoader());
  }

  /**
   * All nine bindings go into injectMembersBindings and none into getBindings, because the adapter
   * needs only field injection, not constructor arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(saveItemService);
    injectMembersBindings.add(deleteSavedItemService);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(categoryStructureProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(errorHandler);
  }

  /**
   * Each get() returns whatever its module provides, new or shared depending on that binding's
   * scope. The adapter's fields must stay non-private for these direct assignments to compile.
   */
  @Override public void injectMembers(ProductListRecyclerAdapter object) {
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.analyticsProvider = analyticsProvider.get();
    object.categoryStructureProvider = categoryStructureProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.errorHandler = errorHandler.get();
  }
}
