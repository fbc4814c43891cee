/*
 * Supplies and field-injects UserReviewsFragment for Dagger. attach must run first: it looks up
 * bindings for the three injected dependencies and the members-only binding of BaseFragment. Until
 * then every binding field is null and get or injectMembers would fail. get builds a fresh
 * fragment and passes it to injectMembers, which fills this class's fields before letting the
 * superclass binding fill BaseFragment's. getDependencies reports the same four bindings to the
 * graph.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a fragment.
 * Implements member/field injection for the fragment.
 * Caller has created the fragment instance
 * and simply wants Dagger to inject any @Inject annotations.
 */
public final class UserReviewsFragment$$InjectAdapter extends Binding<UserReviewsFragment>
    implements Provider<UserReviewsFragment>, MembersInjector<UserReviewsFragment> {

  /**
   * Each binding stays null until attach resolves it by key. injectMembers reads all of them.
   */
  private Binding<UserReviewsService> userReviewsService;
  private Binding<UserReviewsProvider> userReviewsProvider;
  private Binding<AnalyticsProvider> analyticsProvider;

  private Binding<BaseFragment> supertype;

  public UserReviewsFragment$$InjectAdapter() {
    // Passes the provide key, the members-injection key, false for the singleton flag and the
    // class. So get creates a new fragment on every call.
    super("com.SelraTia.deals.ui.pdp.fragment.UserReviewsFragment",
        "members/com.SelraTia.deals.ui.pdp.fragment.UserReviewsFragment", false,
        UserReviewsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    userReviewsService =
        (Binding<UserReviewsService>) linker.requestBinding(
            "com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService",
                UserReviewsFragment.class, UserReviewsFragment$$InjectAdapter.class.getClassLoader());
    userReviewsProvider =
        (Binding<UserReviewsProvider>) linker.requestBinding(
            "com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider",
                UserReviewsFragment.class, UserReviewsFragment$$InjectAdapter.class.getClassLoader());
    analyticsProvider =
        (Binding<AnalyticsProvider>) linker.requestBinding(
            "com.SelraTia.deals.data.logic.analytics.AnalyticsProvider",
                UserReviewsFragment.class, UserReviewsFragment$$InjectAdapter.class.getClassLoader());
    // Unlike the three field requests, this one passes the extra flags false and true, as the
    // members key of a superclass that is looked up for injection only.
    supertype =
        (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment",
            UserReviewsFragment.class, UserReviewsFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public UserReviewsFragment get() {
    // Uses the no-arg constructor that Android also needs for fragments, then injects, so the
    // caller gets a fully populated instance.
    UserReviewsFragment result = new UserReviewsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserReviewsFragment object) {
    // Subclass fields are assigned before supertype.injectMembers runs, so BaseFragment's fields
    // are filled last.
    object.userReviewsService = userReviewsService.get();
    object.userReviewsProvider = userReviewsProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into injectMembersBindings and getBindings is left untouched, because none of
    // them is a constructor argument.
    injectMembersBindings.add(userReviewsService);
    injectMembersBindings.add(userReviewsProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

}
