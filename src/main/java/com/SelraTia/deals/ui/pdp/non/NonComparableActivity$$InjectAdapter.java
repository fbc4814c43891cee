/*
 * Supplies and field-injects NonComparableActivity for Dagger. attach resolves six dependency
 * bindings plus the members-only binding of BaseSubscriptionActivity, and it must run before get
 * or injectMembers, which read those bindings. get constructs a new activity and passes it to
 * injectMembers. That method assigns the six fields first and then hands the object to the
 * superclass binding. getDependencies reports all seven bindings as members-injection
 * dependencies.
 */
package com.SelraTia.deals.ui.pdp.non;

import com.SelraTia.deals.data.api.server.service.non.NonComparableService;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a concrete class declaration.
 * Implements member/field injection for the class.
 * Caller has created or fetched an instance of the class
 * and simply wants Dagger to inject any @Inject annotations.
 */
public final class NonComparableActivity$$InjectAdapter extends Binding<NonComparableActivity>
    implements Provider<NonComparableActivity>, MembersInjector<NonComparableActivity> {

  /**
   * All binding fields are null until attach fills them.
   */
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<RecentViewsProvider> recentViewsProvider;
  private Binding<RecommForYouProvider> recommForYouProvider;
  private Binding<NonComparableService> nonComparableService;
  private Binding<ProductDescriptionService> productDescriptionService;
  private Binding<SpecsProvider> specsProvider;

  /**
   * Members-only binding that injects the fields declared on BaseSubscriptionActivity into the
   * same instance.
   */
  private Binding<BaseSubscriptionActivity> supertype;
  public NonComparableActivity$$InjectAdapter() {
    // The singleton flag is false, so each get call yields a new activity object.
    super("com.SelraTia.deals.ui.pdp.non.NonComparableActivity",
        "members/com.SelraTia.deals.ui.pdp.non.NonComparableActivity", false,
        NonComparableActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override 
  public void attach(Linker linker) {
    // Each request names the dependency by its fully qualified type key and uses this adapter's
    // class loader to find the matching binding.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.analytics.AnalyticsProvider",
        NonComparableActivity.class, getClass().getClassLoader());
    recentViewsProvider = (Binding<RecentViewsProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.profile.RecentViewsProvider",
        NonComparableActivity.class, getClass().getClassLoader());
    recommForYouProvider = (Binding<RecommForYouProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.profile.RecommForYouProvider",
        NonComparableActivity.class, getClass().getClassLoader());
    nonComparableService = (Binding<NonComparableService>) linker.requestBinding(
        "com.SelraTia.deals.data.api.server.service.non.NonComparableService",
        NonComparableActivity.class, getClass().getClassLoader());
    productDescriptionService = (Binding<ProductDescriptionService>) linker.requestBinding(
        "com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService",
        NonComparableActivity.class, getClass().getClassLoader());
    specsProvider = (Binding<SpecsProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.description.SpecsProvider",
        NonComparableActivity.class, getClass().getClassLoader());

    // The "members/" key and the two trailing flags mark this as a superclass members request
    // rather than a provider for a new object.
    supertype = (Binding<BaseSubscriptionActivity>) linker.requestBinding(
        "members/com.SelraTia.deals.ui.base.BaseSubscriptionActivity",
        NonComparableActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public NonComparableActivity get() {
    // A new activity is created through its no-arg constructor and filled at once, so callers
    // never see it half injected.
    NonComparableActivity result = new NonComparableActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NonComparableActivity object) {
    // The order of the field assignments does not matter, but all six run before the superclass
    // fields are injected.
    object.analyticsProvider = analyticsProvider.get();
    object.recentViewsProvider = recentViewsProvider.get();
    object.recommForYouProvider = recommForYouProvider.get();
    object.nonComparableService = nonComparableService.get();
    object.productDescriptionService = productDescriptionService.get();
    object.specsProvider = specsProvider.get();
    // Done last, so base-class fields are filled after this class's own.
    supertype.injectMembers(object);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because the activity has no injected constructor parameters.
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(recentViewsProvider);
    injectMembersBindings.add(recommForYouProvider);
    injectMembersBindings.add(nonComparableService);
    injectMembersBindings.add(productDescriptionService);
    injectMembersBindings.add(specsProvider);
    injectMembersBindings.add(supertype);
  }

}
