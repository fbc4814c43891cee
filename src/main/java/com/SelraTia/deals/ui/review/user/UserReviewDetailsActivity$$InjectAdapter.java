/*
 * Dagger binding for UserReviewDetailsActivity. The linker gives it the SingleFragmentActivity
 * members binding in attach, and getDependencies reports that binding. get builds the activity
 * with its no-argument constructor, and injectMembers only delegates to the superclass binding,
 * because the activity adds no injected fields.
 */
package com.SelraTia.deals.ui.review.user;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity
 */
public final class UserReviewDetailsActivity$$InjectAdapter extends Binding<UserReviewDetailsActivity> implements Provider<UserReviewDetailsActivity>, MembersInjector<UserReviewDetailsActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public UserReviewDetailsActivity$$InjectAdapter() {
    // Registered under the class name and its members/ key, not as a singleton.
    super("com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity", "members/com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity", false, UserReviewDetailsActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // Requested as a library members binding that may have no injections of its own.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", UserReviewDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Nothing goes in getBindings, because the activity is built with new and not from injected
    // constructor arguments.
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserReviewDetailsActivity get() {
    UserReviewDetailsActivity result = new UserReviewDetailsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final UserReviewDetailsActivity object) {
    // Sets the superclass's fields only; attach must have run first.
    supertype.injectMembers(object);
  }
}
