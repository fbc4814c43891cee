/*
 * Dagger binding for OverviewFragment that resolves nine field dependencies plus the members
 * binding of BaseFragmentWithDialog, then either builds the fragment or fills in one that already
 * exists. The linker calls attach first, which looks up each dependency by its key string and
 * keeps the returned Binding in a field. getDependencies then reports those same ten bindings so
 * the graph can check and link them. get and injectMembers both read the stored bindings, so they
 * only work after attach has run. get creates the fragment and passes it to injectMembers, which
 * sets the fields and then hands the object to the supertype binding.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and member-injects OverviewFragment.
 */
public final class OverviewFragment$$InjectAdapter extends Binding<OverviewFragment> implements Provider<OverviewFragment>, MembersInjector<OverviewFragment> {
  /**
   * One binding per injected field of the fragment. All of them stay null until attach runs, so
   * calling get or injectMembers before that would throw a NullPointerException.
   */
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesService> savesService;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesProvider> savesProvider;
  private Binding<ProductPhotoProvider> productPhotoProvider;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  /**
   * Members-injection binding for the superclass. It is requested under its members/ key, so it
   * injects the fields declared in BaseFragmentWithDialog rather than constructing one.
   */
  private Binding<BaseFragmentWithDialog> supertype;

  public OverviewFragment$$InjectAdapter() {
    // The first key is the provision key, the plain class name, and the second is the
    // members-injection key with the members/ prefix. false marks the binding as non-singleton,
    // which matches get building a new fragment on every call.
    super("com.SelraTia.deals.ui.pdp.fragment.OverviewFragment", "members/com.SelraTia.deals.ui.pdp.fragment.OverviewFragment", false, OverviewFragment.class);
  }

  /**
   * Requests the bindings for every injected field and for the supertype's members.
   **/
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each lookup names the fragment class as the requester and uses this adapter's class loader
    // to load the dependency's type. The string key must match the fully qualified name of the
    // field's type.
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", OverviewFragment.class, getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", OverviewFragment.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", OverviewFragment.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", OverviewFragment.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", OverviewFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", OverviewFragment.class, getClass().getClassLoader());
    productPhotoProvider = (Binding<ProductPhotoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", OverviewFragment.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", OverviewFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OverviewFragment.class, getClass().getClassLoader());
    // Unlike the field lookups, the supertype is requested by its members/ key and with two extra
    // trailing flags, because only its fields are wanted, not an instance.
    supertype = (Binding<BaseFragmentWithDialog>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragmentWithDialog", OverviewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Reports the bindings needed for members injection.
   **/
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All ten bindings go into injectMembersBindings and none into getBindings. Constructing the
    // fragment needs nothing, and every dependency is used by field injection.
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(saveItemService);
    injectMembersBindings.add(deleteSavedItemService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(productPhotoProvider);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OverviewFragment get() {
    // Construction takes no dependencies; everything arrives through injectMembers right
    // afterwards.
    OverviewFragment result = new OverviewFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of an already created instance, then the supertype's members.
   **/
  @Override
  public void injectMembers(OverviewFragment object) {
    // Each get asks the graph for the dependency at injection time. No assignment reads another,
    // so the order of these lines does not matter.
    object.priceTableProvider = priceTableProvider.get();
    object.authorizationService = authorizationService.get();
    object.savesService = savesService.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesProvider = savesProvider.get();
    object.productPhotoProvider = productPhotoProvider.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // The superclass's members are injected last, after this class's own fields have been set.
    supertype.injectMembers(object);
  }

}
