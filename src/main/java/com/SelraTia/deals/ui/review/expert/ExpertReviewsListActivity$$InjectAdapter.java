/*
 * Supplies ExpertReviewsListActivity instances to the Dagger 1 graph and fills their injected
 * fields. attach resolves bindings for PriceTableProvider, AnalyticsProvider and the
 * SingleFragmentActivity members. getDependencies reports those bindings for graph checks, and
 * injectMembers copies the provided values into the activity. attach must run before get or
 * injectMembers, because both read the bindings it stores.
 */
package com.SelraTia.deals.ui.review.expert;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing com.SelraTia.deals.ui.review.expert.ExpertReviewsListActivity's members.
 * Note that this implements {@link Provider} as a convenience; it is non-invasive.
 */
public final class ExpertReviewsListActivity$$InjectAdapter extends Binding<ExpertReviewsListActivity>
    implements Provider<ExpertReviewsListActivity>, MembersInjector<ExpertReviewsListActivity> {
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  /**
   * Fills the fields declared by SingleFragmentActivity, so one activity object gets both its own
   * dependencies and its parent's.
   */
  private Binding<SingleFragmentActivity> supertype;

  public ExpertReviewsListActivity$$InjectAdapter() {
    // Registers the class name as the provide key and the "members/"-prefixed name as the members
    // key. The false flag makes the binding non-singleton, so each get builds a new activity.
    super("com.SelraTia.deals.ui.review.expert.ExpertReviewsListActivity", "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListActivity", false, ExpertReviewsListActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", ExpertReviewsListActivity.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ExpertReviewsListActivity.class, getClass().getClassLoader());
    // Looked up by the parent's members key only, because the parent is never constructed here;
    // only its fields are filled.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ExpertReviewsListActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set rather than getBindings, because they are field
    // dependencies and the constructor takes none.
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExpertReviewsListActivity get() {
    ExpertReviewsListActivity result = new ExpertReviewsListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExpertReviewsListActivity object) {
    object.priceTableProvider = priceTableProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // The parent's fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
