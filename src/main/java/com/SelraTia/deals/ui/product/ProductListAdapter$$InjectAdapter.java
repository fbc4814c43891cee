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

/**
 * A {@code dagger.internal.Binding<ProductListAdapter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the ProductListAdapter members marked with {@code @Inject} annotation</li>
 * <li>Providing the ProductListAdapter as {@code members/com.SelraTia.deals.ui.product.ProductListAdapter}.</li>
 * </ul>
 * @generated
 */
public final class ProductListAdapter$$InjectAdapter extends Binding<ProductListAdapter> implements MembersInjector<ProductListAdapter> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ErrorHandler> errorHandler;

  public ProductListAdapter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.product.ProductListAdapter", false, com.SelraTia.deals.ui.product.ProductListAdapter.class);
  }

  /**
   * Used internally link bindings/providers together at runtime
   * according to their dependencies.
   */
  @Override
  public void attach(Linker linker) {
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", com.SelraTia.deals.ui.product.ProductListAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<ProductListAdapter>}.
   */
  @Override
  public void injectMembers(ProductListAdapter object) {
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
