/*
 * Supplies UserReviewsListActivity instances and fills their injected fields for the Dagger object
 * graph. attach resolves the PriceTableProvider and AnalyticsProvider bindings, plus the members
 * binding of SingleFragmentActivity, through the Linker. getDependencies reports all three as
 * members-injection dependencies. injectMembers copies the two providers into the activity and
 * then lets the superclass binding inject the inherited fields. attach has to run before get or
 * injectMembers, because the binding fields are null until then.
 */
package com.SelraTia.deals.ui.review.user;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserReviewsListActivity$$InjectAdapter extends Binding<UserReviewsListActivity> implements Provider<UserReviewsListActivity>, MembersInjector<UserReviewsListActivity> {
  private Binding<PriceTableProvider> priceTableProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SingleFragmentActivity> supertype;

  public UserReviewsListActivity$$InjectAdapter() {
    // The first key provides the type, and the second, with the "members/" prefix, injects into an
    // existing instance. false marks the binding as not a singleton.
    super("com.SelraTia.deals.ui.review.user.UserReviewsListActivity", "members/com.SelraTia.deals.ui.review.user.UserReviewsListActivity", false, UserReviewsListActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    priceTableProvider = (Binding<PriceTableProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.PriceTableProvider", UserReviewsListActivity.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", UserReviewsListActivity.class, getClass().getClassLoader());
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", UserReviewsListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, because the activity is built with its no-argument
    // constructor and takes no constructor dependencies.
    injectMembersBindings.add(priceTableProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserReviewsListActivity get() {
    UserReviewsListActivity result = new UserReviewsListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserReviewsListActivity object) {
    object.priceTableProvider = priceTableProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
