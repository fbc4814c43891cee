/*
 * Builds NonComparableFragment instances and fills their injected fields from the object graph.
 * attach must run first: it looks up one Binding per injected field by its type's fully qualified
 * name, plus a members binding for TabLayoutFragment. getDependencies reports those bindings to
 * the graph, all as members-injection dependencies. get creates a fragment with the no-argument
 * constructor and hands it to injectMembers, which sets each field from its binding and then lets
 * the superclass binding inject TabLayoutFragment's own fields.
 */
package com.SelraTia.deals.ui.pdp.non.fragment;

import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.non.NonComparableService;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.TabLayoutFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} for {@code NonComparableFragment}.
 */
public final class NonComparableFragment$$InjectAdapter extends Binding<NonComparableFragment> implements Provider<NonComparableFragment>, MembersInjector<NonComparableFragment> {
  /**
   * Holds the binding for one injected field; stays null until attach has run, so get or
   * injectMembers before linking would throw NullPointerException.
   */
  private Binding<NonComparableService> nonComparableService;
  private Binding<AlternativesService> alternativesService;
  private Binding<AutoProductDataListService> autoProductDataListService;
  private Binding<SaveItemService> saveItemService;
  private Binding<DeleteSavedItemService> deleteSavedItemService;
  private Binding<SavesService> savesService;
  private Binding<SavesProvider> savesProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<ProductDescriptionService> productDescriptionService;
  private Binding<SpecsProvider> specsProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  /**
   * Injects TabLayoutFragment's fields into the same instance; it is keyed as a members binding,
   * not a provider.
   */
  private Binding<TabLayoutFragment> supertype;

  /**
   * The provide key is the plain class name and the members key adds the "members/" prefix; false
   * marks the binding as not a singleton, so every get returns a new fragment.
   */
  public NonComparableFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment", "members/com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment", false, NonComparableFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key must match a binding the graph can supply for that type;
    // NonComparableFragment.class is passed as the requester so link errors name this fragment.
    nonComparableService = (Binding<NonComparableService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.non.NonComparableService", NonComparableFragment.class, getClass().getClassLoader());
    alternativesService = (Binding<AlternativesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService", NonComparableFragment.class, getClass().getClassLoader());
    autoProductDataListService = (Binding<AutoProductDataListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService", NonComparableFragment.class, getClass().getClassLoader());
    saveItemService = (Binding<SaveItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService", NonComparableFragment.class, getClass().getClassLoader());
    deleteSavedItemService = (Binding<DeleteSavedItemService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService", NonComparableFragment.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", NonComparableFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonComparableFragment.class, getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", NonComparableFragment.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", NonComparableFragment.class, getClass().getClassLoader());
    productDescriptionService = (Binding<ProductDescriptionService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", NonComparableFragment.class, getClass().getClassLoader());
    specsProvider = (Binding<SpecsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.description.SpecsProvider", NonComparableFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", NonComparableFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection into the superclass, and the false flag
    // lets that superclass have no injectable members of its own.
    supertype = (Binding<TabLayoutFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.TabLayoutFragment", NonComparableFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of injected bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because
    // construction needs nothing and all dependencies are used only for field assignment.
    injectMembersBindings.add(nonComparableService);
    injectMembersBindings.add(alternativesService);
    injectMembersBindings.add(autoProductDataListService);
    injectMembersBindings.add(saveItemService);
    injectMembersBindings.add(deleteSavedItemService);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(productDescriptionService);
    injectMembersBindings.add(specsProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<NonComparableFragment>}.
   */
  @Override
  public NonComparableFragment get() {
    // The fragment is built with its no-argument constructor, so anything passed in arguments
    // (such as the product id) is not set here.
    NonComparableFragment result = new NonComparableFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<NonComparableFragment>}.
   */
  @Override
  public void injectMembers(NonComparableFragment object) {
    // The fields are assigned directly, so they must not be private; each get may return a new or
    // shared instance depending on that binding's own scope.
    object.nonComparableService = nonComparableService.get();
    object.alternativesService = alternativesService.get();
    object.autoProductDataListService = autoProductDataListService.get();
    object.saveItemService = saveItemService.get();
    object.deleteSavedItemService = deleteSavedItemService.get();
    object.savesService = savesService.get();
    object.savesProvider = savesProvider.get();
    object.authorizationService = authorizationService.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    object.productDescriptionService = productDescriptionService.get();
    object.specsProvider = specsProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // Runs after this class's fields are set, so the superclass's injected fields are filled last.
    supertype.injectMembers(object);
  }

}
