/*
 * Binds the fourth onboarding screen's views to fields of OnboardingFragment4: two LinearLayouts,
 * a RelativeLayout, an ImageView and a TextView. reset clears the same five fields. Each id must
 * exist in the source, or inject stops with an error naming the field.
 */
package com.SelraTia.deals.ui.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OnboardingFragment4$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.onboarding.OnboardingFragment4 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag4, "field 'frag4'");
    target.frag4 = (LinearLayout) view;
    // Snake-case ids map to camel-case fields here, for example ll_onboarding_price_alert to
    // llOnboardingPriceAlert, and the error text uses the field form.
    view = finder.findRequiredView(source, R.id.ll_onboarding_price_alert, "field 'llOnboardingPriceAlert'");
    target.llOnboardingPriceAlert = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_onboarding_price_alert, "field 'rlOnboardingPriceAlert'");
    target.rlOnboardingPriceAlert = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.onboarding_price_alert_logo, "field 'onboardingPriceAlertLogo'");
    target.onboardingPriceAlertLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.onboarding_pricealert_textView, "field 'onboardingPriceAlertTextView'");
    target.onboardingPriceAlertTextView = (TextView) view;
  }

  /**
   * The same five fields set in inject are nulled here, in the same order.
   */
  public static void reset(com.SelraTia.deals.ui.onboarding.OnboardingFragment4 target) {
    target.frag4 = null;
    target.llOnboardingPriceAlert = null;
    target.rlOnboardingPriceAlert = null;
    target.onboardingPriceAlertLogo = null;
    target.onboardingPriceAlertTextView = null;
  }
}
