package com.SelraTia.deals.ui.subcategories.top10.adapter;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class {@code $$InjectAdapter} code is generated for classes which have members annotated
 * with the {@code @Inject} keyword.
 *
 * For a class Foo with @Inject annotated fields, a class
 * file named Foo$$InjectAdapter will be generated.
 *
 *
 * This class implements {@code MembersInjector<TargetClass>} which will inject dependencies
 * into the {@code @Inject} annotated fields of a target class instance.
 * A generated Foo$$InjectAdapter implements {@code MembersInjector<Foo>}
 * which will inject the dependencies into the fields of supplied {@code Foo} instance.
 */
public final class Top10SubcategoriesAdapter$$InjectAdapter extends Binding<Top10SubcategoriesAdapter> implements MembersInjector<Top10SubcategoriesAdapter> {
  private Binding<AnalyticsProvider> analyticsProvider;

  public Top10SubcategoriesAdapter$$InjectAdapter() {
    // The provide key is null, so the graph can only inject an existing adapter and never
    // constructs one. The adapter is created with new and injects itself from its constructor.
    super(null, "members/com.SelraTia.deals.ui.subcategories.top10.adapter.Top10SubcategoriesAdapter", false, Top10SubcategoriesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Resolves the AnalyticsProvider binding when the graph is linked. That binding must exist for
    // injectMembers to work.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", Top10SubcategoriesAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<TargetClass>}.
   */
  @Override
  public void injectMembers(Top10SubcategoriesAdapter object) {
    // This is the only field to inject. No supertype binding is needed because the adapter extends
    // RecyclerView.Adapter directly.
    object.analyticsProvider = analyticsProvider.get();
  }

}
