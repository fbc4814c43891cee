package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PriceGraphFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Delegating to the superclass Binding.
 * </ul>
 * Finally this class also provides access to injections methods.
 */
public final class PriceGraphFragment$$InjectAdapter extends Binding<PriceGraphFragment>
    implements Provider<PriceGraphFragment>, MembersInjector<PriceGraphFragment> {
  private Binding<PriceGraphService> priceGraphService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  /**
   * These keys must equal the fragment's fully qualified name. false marks it as not a singleton,
   * which matches get() building a new fragment on every call.
   */
  public PriceGraphFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.fragment.PriceGraphFragment", "members/com.SelraTia.deals.ui.pdp.fragment.PriceGraphFragment", false, PriceGraphFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    priceGraphService = (Binding<PriceGraphService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService", PriceGraphFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", PriceGraphFragment.class, getClass().getClassLoader());
    // The members/ key brings in BaseFragment's own field injection, which injectMembers applies
    // after this class's fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", PriceGraphFragment.class, getClass().getClassLoader(), false, true);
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
    injectMembersBindings.add(priceGraphService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of {@code PriceGraphFragment}
   * with its annotated dependencies injected per the
   * {@code @Inject(members = injection)} declaration.
   */
  @Override
  public PriceGraphFragment get() {
    PriceGraphFragment result = new PriceGraphFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject(members = injection)} annotated fields
   * in the supplied {@code PriceGraphFragment}.
   */
  @Override
  public void injectMembers(PriceGraphFragment object) {
    // Direct field writes: these fields must stay non-private, and attach must have run first or
    // these bindings are null.
    object.priceGraphService = priceGraphService.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
