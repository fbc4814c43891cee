/*
 * Dagger binding for WriteReviewActivity. attach asks the linker for the AnalyticsProvider binding
 * and the SingleFragmentActivity members binding, and getDependencies reports both. injectMembers
 * sets analyticsProvider and then injects the superclass's fields. get builds the activity with
 * its no-argument constructor and injects it.
 */
package com.SelraTia.deals.ui.review.write;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.review.write.WriteReviewActivity
 */
public final class WriteReviewActivity$$InjectAdapter extends Binding<WriteReviewActivity> implements Provider<WriteReviewActivity>, MembersInjector<WriteReviewActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SingleFragmentActivity> supertype;

  public WriteReviewActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.review.write.WriteReviewActivity", "members/com.SelraTia.deals.ui.review.write.WriteReviewActivity", false, WriteReviewActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // A provider key, not a members key, because this binding hands out an AnalyticsProvider
    // instance.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", WriteReviewActivity.class, getClass().getClassLoader());
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", WriteReviewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set, since they are used only when injecting fields.
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WriteReviewActivity get() {
    WriteReviewActivity result = new WriteReviewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final WriteReviewActivity object) {
    // Writes the package-visible field directly, so the field must stay non-private and in this
    // package.
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
