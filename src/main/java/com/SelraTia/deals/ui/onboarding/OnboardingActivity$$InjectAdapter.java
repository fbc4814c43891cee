/*
 * Dagger binding for OnboardingActivity. attach links the AnalyticsProvider binding and
 * BaseActivity's members injector, and getDependencies lists both for the linker. injectMembers
 * sets analyticsProvider and then runs BaseActivity's injection, while get constructs a new
 * activity and injects it. attach must run before get or injectMembers, otherwise the binding
 * fields are null.
 */
package com.SelraTia.deals.ui.onboarding;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.onboarding.OnboardingActivity
 */
public final class OnboardingActivity$$InjectAdapter extends Binding<OnboardingActivity> implements Provider<OnboardingActivity>, MembersInjector<OnboardingActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseActivity> supertype;

  public OnboardingActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.onboarding.OnboardingActivity", "members/com.SelraTia.deals.ui.onboarding.OnboardingActivity", false, OnboardingActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // Requested by its plain type key, so any AnalyticsProvider binding in the graph satisfies it,
    // and a missing one is reported at link time with OnboardingActivity as the requirer.
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OnboardingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", OnboardingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OnboardingActivity get() {
    OnboardingActivity result = new OnboardingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final OnboardingActivity object) {
    // The subclass field is set before BaseActivity's members are injected.
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
