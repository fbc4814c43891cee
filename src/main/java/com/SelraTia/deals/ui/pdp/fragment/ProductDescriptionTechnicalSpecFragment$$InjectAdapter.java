/*
 * Lets the Dagger object graph create ProductDescriptionTechnicalSpecFragment and fill its
 * injected fields. attach looks up bindings for the price table service, the price table provider
 * and the BaseFragment members, and getDependencies reports them. injectMembers copies their
 * values into the fragment's fields, then hands the same object to the BaseFragment binding. get
 * builds a fragment with the no-argument constructor and injects it. attach must therefore run
 * before get or injectMembers, or the binding fields are still null.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProductDescriptionTechnicalSpecFragment$$InjectAdapter extends Binding<ProductDescriptionTechnicalSpecFragment>
    implements Provider<ProductDescriptionTechnicalSpecFragment>, MembersInjector<ProductDescriptionTechnicalSpecFragment> {
  private Binding<PriceTableService> priceTableService;
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<BaseFragment> supertype;

  public ProductDescriptionTechnicalSpecFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment itself and the second names its members
    // injection. false marks the binding as not a singleton, so each get returns a new fragment.
    super("com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment", "members/com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment", false, ProductDescriptionTechnicalSpecFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    priceTableService = (Binding<PriceTableService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.PriceTableService", ProductDescriptionTechnicalSpecFragment.class, getClass().getClassLoader());
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", ProductDescriptionTechnicalSpecFragment.class, getClass().getClassLoader());
    // Requested under the members key, so this binding only fills BaseFragment's injected fields
    // on an object built here and never constructs a BaseFragment of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ProductDescriptionTechnicalSpecFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, because construction takes no
    // arguments and every dependency is a field.
    injectMembersBindings.add(priceTableService);
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProductDescriptionTechnicalSpecFragment get() {
    ProductDescriptionTechnicalSpecFragment result = new ProductDescriptionTechnicalSpecFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductDescriptionTechnicalSpecFragment object) {
    object.priceTableService = priceTableService.get();
    object.priceTableProvider = priceTableProvider.get();
    supertype.injectMembers(object);
  }

}
