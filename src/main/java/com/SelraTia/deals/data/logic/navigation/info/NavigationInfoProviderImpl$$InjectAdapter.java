/*
 * Wires NavigationInfoProviderImpl into the dagger object graph. attach asks the Linker for the
 * CategoryService binding, getDependencies reports that binding so the graph can link it, and get
 * builds a new provider from the service that binding supplies. attach must run before get,
 * because service stays null until then.
 */
package com.SelraTia.deals.data.logic.navigation.info;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class NavigationInfoProviderImpl$$InjectAdapter extends Binding<NavigationInfoProviderImpl>
  implements Provider<NavigationInfoProviderImpl> {
  private Binding<CategoryService> service;

  public NavigationInfoProviderImpl$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() call constructs a
    // separate provider with its own cache.
    super("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl", "members/com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProviderImpl", false, NavigationInfoProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key string must match the key under which CategoryService is bound.
    service = (Binding<CategoryService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService", NavigationInfoProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(service);
  }

  @Override
  public NavigationInfoProviderImpl get() {
    NavigationInfoProviderImpl result = new NavigationInfoProviderImpl(service.get());
    return result;
  }

}
