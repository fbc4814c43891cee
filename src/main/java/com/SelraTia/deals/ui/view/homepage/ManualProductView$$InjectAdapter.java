/*
 * Dagger members-injection binding for ManualProductView. attach resolves bindings for the two
 * injected providers and for BaseView's members, and getDependencies reports them to the graph.
 * injectMembers then fills the two fields and hands the object to the BaseView binding. attach
 * must run before injectMembers, because the three binding fields start out null.
 */
package com.SelraTia.deals.ui.view.homepage;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.ui.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ManualProductView>} which implements Dagger's
 * MembersInjector semantics, that is, it injects the annotated fields in an
 * instance, it's superclass (if its superclass is also injected), and so on.
 */
public final class ManualProductView$$InjectAdapter extends Binding<ManualProductView>
    implements MembersInjector<ManualProductView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<BaseView> supertype;

  public ManualProductView$$InjectAdapter() {
    // No provide key is passed, only the members key, so the graph can inject into an existing
    // instance but does not construct one.
    super(null, "members/com.SelraTia.deals.ui.view.homepage.ManualProductView", false,
        ManualProductView.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ManualProductView.class, getClass().getClassLoader());
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", ManualProductView.class, getClass().getClassLoader());
    // Requested by BaseView's members key so that fields injected in the superclass are filled
    // too.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", ManualProductView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three bindings go into the members set because they are only needed to inject an existing
   * object.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(categoryStructureProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * The subclass's own fields are set first and BaseView's injection runs last.
   */
  @Override public void injectMembers(ManualProductView object) {
    object.analyticsProvider = analyticsProvider.get();
    object.categoryStructureProvider = categoryStructureProvider.get();
    supertype.injectMembers(object);
  }
}
