/*
 * Binds four LinearLayout views of the first onboarding screen to fields of OnboardingFragment1
 * and later clears them. inject must run once the source holds the inflated views, and reset nulls
 * all four fields so the fragment no longer references those views.
 */
package com.SelraTia.deals.ui.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OnboardingFragment1$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id stops inject with an error that
   * quotes the field name, instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.onboarding.OnboardingFragment1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag1, "field 'frag1'");
    target.frag1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.row_1, "field 'row1'");
    target.row1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.row_2, "field 'row2'");
    target.row2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.row_3, "field 'row3'");
    target.row3 = (LinearLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.onboarding.OnboardingFragment1 target) {
    target.frag1 = null;
    target.row1 = null;
    target.row2 = null;
    target.row3 = null;
  }
}
