/*
 * Fills the members of a ProductBoxDealView for Dagger's object graph, for views that cannot be
 * built through a provider. attach() must run first: it asks the Linker for the analytics,
 * category-structure and BaseView members bindings. getDependencies() reports those bindings so
 * the graph can link them. injectMembers() then sets the two view fields and passes the object to
 * the BaseView binding, so the superclass's members are filled too.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ProductBoxDealView>} implementation which satisfies
 * JIT injections of ProductBoxDealView and all its supertypes.
 */
public final class ProductBoxDealView$$InjectAdapter extends Binding<ProductBoxDealView>
    implements MembersInjector<ProductBoxDealView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<BaseView> supertype;

  public ProductBoxDealView$$InjectAdapter() {
    // The provide key is null and the members key is set, so this binding can only inject members
    // into an existing instance and cannot create one; false marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.ProductBoxDealView", false, ProductBoxDealView.class);
  }

  @Override public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductBoxDealView.class, getClass().getClassLoader());
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", ProductBoxDealView.class, getClass().getClassLoader());
    // The supertype is looked up by its members key rather than a provide key, and with two extra
    // flags that the field lookups do not pass.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", ProductBoxDealView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(categoryStructureProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(ProductBoxDealView object) {
    object.analyticsProvider = analyticsProvider.get();
    object.categoryStructureProvider = categoryStructureProvider.get();
    // The subclass fields are set before the superclass members, so any injection BaseView does
    // sees a view whose own dependencies are already in place.
    supertype.injectMembers(object);
  }
}
