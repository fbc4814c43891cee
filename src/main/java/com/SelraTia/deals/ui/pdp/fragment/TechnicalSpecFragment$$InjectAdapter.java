/*
 * Lets the Dagger object graph construct TechnicalSpecFragment and inject its fields. attach
 * resolves bindings for the product description service, the specs provider and the BaseFragment
 * members, and getDependencies reports all three as members dependencies. injectMembers assigns
 * the two own fields, then passes the object to the BaseFragment binding. get creates the fragment
 * through its no-argument constructor and injects it. attach must run before get or injectMembers.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TechnicalSpecFragment$$InjectAdapter extends Binding<TechnicalSpecFragment>
    implements Provider<TechnicalSpecFragment>, MembersInjector<TechnicalSpecFragment> {
  private Binding<ProductDescriptionService> productDescriptionService;
  private Binding<SpecsProvider> specsProvider;
  private Binding<BaseFragment> supertype;

  public TechnicalSpecFragment$$InjectAdapter() {
    // The second key, prefixed "members/", is the one other bindings use to inject fields into an
    // existing instance. false marks the binding as non-singleton.
    super("com.SelraTia.deals.ui.pdp.fragment.TechnicalSpecFragment", "members/com.SelraTia.deals.ui.pdp.fragment.TechnicalSpecFragment", false, TechnicalSpecFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    productDescriptionService = (Binding<ProductDescriptionService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", TechnicalSpecFragment.class, getClass().getClassLoader());
    specsProvider = (Binding<SpecsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.description.SpecsProvider", TechnicalSpecFragment.class, getClass().getClassLoader());
    // Requested by members key, so only BaseFragment's fields are injected, after this class's
    // own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", TechnicalSpecFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productDescriptionService);
    injectMembersBindings.add(specsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TechnicalSpecFragment get() {
    TechnicalSpecFragment result = new TechnicalSpecFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TechnicalSpecFragment object) {
    object.productDescriptionService = productDescriptionService.get();
    object.specsProvider = specsProvider.get();
    supertype.injectMembers(object);
  }

}
