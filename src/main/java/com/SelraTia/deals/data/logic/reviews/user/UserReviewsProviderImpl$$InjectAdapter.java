/*
 * Dagger binding that builds UserReviewsProviderImpl with its no-argument constructor and needs no
 * other bindings.
 */
package com.SelraTia.deals.data.logic.reviews.user;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A ProvisionBinding.
 */
public final class UserReviewsProviderImpl$$InjectAdapter extends Binding<UserReviewsProviderImpl> implements Provider<UserReviewsProviderImpl> {

  public UserReviewsProviderImpl$$InjectAdapter() {
    // False marks the binding as not singleton.
    super("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProviderImpl", "members/com.SelraTia.deals.data.logic.reviews.user.UserReviewsProviderImpl", false, UserReviewsProviderImpl.class);
  }

  @Override
  public UserReviewsProviderImpl get() {
    // Every call yields a new provider with its own subject.
    return new UserReviewsProviderImpl();
  }
}
