/*
 * Lets the dependency injector build ProductDescriptionTechnicalSpecActivity and fill its two
 * injected fields. attach asks the linker for ProductDescriptionService, SpecsProvider and the
 * members binding of BaseSubscriptionActivity. injectMembers assigns the activity's fields from
 * the first two, then delegates to the superclass binding. get creates a new activity and injects
 * it the same way.
 */
package com.SelraTia.deals.ui.pdp;

import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProductDescriptionTechnicalSpecActivity$$InjectAdapter extends Binding<ProductDescriptionTechnicalSpecActivity> implements  Provider<ProductDescriptionTechnicalSpecActivity>, MembersInjector<ProductDescriptionTechnicalSpecActivity> {
  // Field bindings.
  private Binding<ProductDescriptionService> nonComparableSpecs;
  /**
   * Held under the field name nonComparableSpecs, but the binding is for
   * ProductDescriptionService, keyed by that type's full name.
   */
  private Binding<SpecsProvider> specsProvider;

  // Supertype bindings.
  private Binding<BaseSubscriptionActivity> supertype;

  public ProductDescriptionTechnicalSpecActivity$$InjectAdapter() {
    // The provide and members keys both name the activity; false means each get returns a new
    // instance.
    super("com.SelraTia.deals.ui.pdp.ProductDescriptionTechnicalSpecActivity", "members/com.SelraTia.deals.ui.pdp.ProductDescriptionTechnicalSpecActivity", false, ProductDescriptionTechnicalSpecActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    nonComparableSpecs = (Binding<ProductDescriptionService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", ProductDescriptionTechnicalSpecActivity.class, getClass().getClassLoader());
    specsProvider = (Binding<SpecsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.description.SpecsProvider", ProductDescriptionTechnicalSpecActivity.class, getClass().getClassLoader());
    // Requesting the "members/" key of BaseSubscriptionActivity injects the fields declared in the
    // superclass.
    supertype = (Binding<BaseSubscriptionActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseSubscriptionActivity", ProductDescriptionTechnicalSpecActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are member dependencies; the get set stays empty because construction
    // needs no injected values.
    injectMembersBindings.add(nonComparableSpecs);
    injectMembersBindings.add(specsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProductDescriptionTechnicalSpecActivity get() {
    // get does not reuse instances: each call builds an activity and injects it through the same
    // path as injectMembers.
    ProductDescriptionTechnicalSpecActivity result = new ProductDescriptionTechnicalSpecActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductDescriptionTechnicalSpecActivity object) {
    // Own fields are set first, then superclass fields; attach must have run, or these bindings
    // are still null.
    object.nonComparableSpecs = nonComparableSpecs.get();
    object.specsProvider = specsProvider.get();
    supertype.injectMembers(object);
  }

}
