/*
 * Supplies the dependencies of the trending item view by field injection through Dagger's Binding
 * and MembersInjector contract. attach looks up one binding per injected field by its type key,
 * and also the members binding of BaseView. getDependencies reports those bindings to the graph.
 * injectMembers then copies each binding's instance into the view's fields and hands the same
 * object to the BaseView binding. attach must run before injectMembers, since every Binding field
 * stays null until then.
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

/**
 * {@code Binding<SubcategoryListPageListViewTrendingItemView>} implementation which using fields,
 * so doesn't require an explicit constructor.
 */
public final class SubcategoryListPageListViewTrendingItemView$$InjectAdapter extends Binding<SubcategoryListPageListViewTrendingItemView> implements MembersInjector<SubcategoryListPageListViewTrendingItemView> {
  /**
   * Holds the resolved binding for the view's authorizationService field; it is null until attach
   * assigns it.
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
   * Binding for BaseView's own injected members, applied to the same view instance after this
   * class's fields are filled.
   */
  private Binding<BaseView> supertype;

  public SubcategoryListPageListViewTrendingItemView$$InjectAdapter() {
    // Only a members key is passed and no provide key, so this binding can fill the fields of an
    // existing view but cannot create one. The false argument marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.SubcategoryListPageListViewTrendingItemView", false, SubcategoryListPageListViewTrendingItemView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of the field. The view class is passed as the
    // requester, and the adapter's own class loader is used to resolve the binding.
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>) linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader());
    // The "members/" key asks for BaseView's field injection and not for a provided BaseView
    // instance. This way the inherited fields are filled on this same object.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", SubcategoryListPageListViewTrendingItemView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine bindings go into the members-injection set and getBindings is left untouched,
    // because this view receives everything through fields and nothing through a constructor.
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
   * Copies injectable members to the supplied {@code SubcategoryListPageListViewTrendingItemView} instance.
   */
  @Override
  public void injectMembers(SubcategoryListPageListViewTrendingItemView object) {
    // Each get() returns the instance the graph supplies for that type. The fields are assigned in
    // declaration order.
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.errorHandler = errorHandler.get();
    // Runs after the subclass fields are set, so BaseView's injected fields are filled last, on
    // the same object.
    supertype.injectMembers(object);
  }

}
