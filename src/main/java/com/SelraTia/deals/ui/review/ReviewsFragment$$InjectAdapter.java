/*
 * Dagger binding that creates ReviewsFragment instances and fills their injected fields. attach
 * must run first; it resolves the PriceTableProvider and AnalyticsProvider bindings and the
 * BaseFragment members binding through the linker. getDependencies reports those three so the
 * graph can link them. get builds a fragment with the no-arg constructor, and injectMembers sets
 * the two fields before delegating to BaseFragment's own member injection.
 */
package com.SelraTia.deals.ui.review;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewsFragment$$InjectAdapter extends Binding<ReviewsFragment> implements Provider<ReviewsFragment>, MembersInjector<ReviewsFragment> {
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public ReviewsFragment$$InjectAdapter() {
    // Arguments give the provide key, the members key, a non-singleton flag and the class
    // requiring the binding.
    super("com.SelraTia.deals.ui.review.ReviewsFragment", "members/com.SelraTia.deals.ui.review.ReviewsFragment", false, ReviewsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", ReviewsFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ReviewsFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so its fields are injected rather than a
    // BaseFragment being provided.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ReviewsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, since construction itself needs
    // no injected values.
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReviewsFragment get() {
    ReviewsFragment result = new ReviewsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReviewsFragment object) {
    object.priceTableProvider = priceTableProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
