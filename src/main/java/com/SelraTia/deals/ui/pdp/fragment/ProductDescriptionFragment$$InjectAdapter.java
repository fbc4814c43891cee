package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ProductDescriptionFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Delegating to the superclass Binding.
 * </ul>
 * Finally this class also provides access to injections methods.
 */
public final class ProductDescriptionFragment$$InjectAdapter extends Binding<ProductDescriptionFragment>
    implements Provider<ProductDescriptionFragment>, MembersInjector<ProductDescriptionFragment> {
  private Binding<ProductDescriptionService> productDescriptionService;
  private Binding<SpecsProvider> specsProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  /**
   * These keys must equal the fragment's fully qualified name. false marks it as not a singleton,
   * which matches get() building a new fragment on every call.
   */
  public ProductDescriptionFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment", "members/com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment", false, ProductDescriptionFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    productDescriptionService = (Binding<ProductDescriptionService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService", ProductDescriptionFragment.class, getClass().getClassLoader());
    specsProvider = (Binding<SpecsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.description.SpecsProvider", ProductDescriptionFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductDescriptionFragment.class, getClass().getClassLoader());
    // The members/ key brings in BaseFragment's own field injection, which injectMembers applies
    // after this class's fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ProductDescriptionFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies for the object graph. For any class
   * that uses this as a dependency for another binding, all of the objects
   * produced by this method must also be requested.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed; get() uses the no-argument constructor, so getBindings
    // stays empty.
    injectMembersBindings.add(productDescriptionService);
    injectMembersBindings.add(specsProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of {@code ProductDescriptionFragment}
   * with its annotated dependencies injected per the
   * {@code @Inject(members = injection)} declaration.
   */
  @Override
  public ProductDescriptionFragment get() {
    // Each call returns a new fragment, fully injected before it is handed out.
    ProductDescriptionFragment result = new ProductDescriptionFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject(members = injection)} annotated fields
   * in the supplied {@code ProductDescriptionFragment}.
   */
  @Override
  public void injectMembers(ProductDescriptionFragment object) {
    // Direct field writes: these three fields must stay non-private, and attach must have run
    // first or these bindings are null.
    object.productDescriptionService = productDescriptionService.get();
    object.specsProvider = specsProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
