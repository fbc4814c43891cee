/*
 * Binds OnboardingActivity's views from source. Each id is looked up, cast to its field's type and
 * stored on the target. skip and next also get click listeners that call onSkipClick and
 * onNextClick. reset clears the four fields, but the listeners stay on the views.
 */
package com.SelraTia.deals.ui.onboarding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds OnboardingActivity's pager, indicator and buttons; every id must exist in
 * activity_onboarding.
 */
public class OnboardingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnboardingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_onboarding_pager, "field 'pager'");
    target.pager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_onboarding_indicator, "field 'indicator'");
    target.indicator = (CirclePageIndicator) view;
    // One lookup serves both the field and the listener, and the string names both bindings for
    // the failure message.
    view = finder.findRequiredView(source, R.id.activity_onboarding_skip, "field 'skip' and method 'onSkipClick'");
    target.skip = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onSkipClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_onboarding_next, "field 'next' and method 'onNextClick'");
    target.next = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onNextClick();
        }
      });
  }

  public static void reset(OnboardingActivity target) {
    target.pager = null;
    target.indicator = null;
    target.skip = null;
    target.next = null;
  }
}
