/*
 * Members injector for UserReviewsListPresenter. attach resolves bindings for the event bus and
 * the analytics provider, getDependencies reports both, and injectMembers copies their values into
 * the presenter's fields. The binding offers no provision, so the presenter is created by its own
 * constructor and then passed in to have its fields set.
 */
package com.SelraTia.deals.ui.review.user;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UserReviewsListPresenter$$InjectAdapter extends Binding<UserReviewsListPresenter> implements MembersInjector<UserReviewsListPresenter> {
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;

  public UserReviewsListPresenter$$InjectAdapter() {
    // A null provision key means this binding can only inject into an existing instance and can
    // never create one.
    super(null, "members/com.SelraTia.deals.ui.review.user.UserReviewsListPresenter", false, UserReviewsListPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UserReviewsListPresenter.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", UserReviewsListPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
  }

  @Override
  public void injectMembers(UserReviewsListPresenter object) {
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
  }

}
