/*
 * Binds eleven views of the third onboarding screen to fields of OnboardingFragment3: a
 * LinearLayout root and ten ImageViews, among them logo and ripple. reset sets every one of those
 * fields back to null. inject needs the source to already contain all eleven ids, because each
 * lookup is required.
 */
package com.SelraTia.deals.ui.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OnboardingFragment3$$ViewInjector {
  /**
   * Lookups run in declaration order, and the first missing id ends inject, so fields after it
   * stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.onboarding.OnboardingFragment3 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag3, "field 'frag3'");
    target.frag3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ripple, "field 'ripple'");
    target.ripple = (ImageView) view;
    // From here on, eight image fields share the short names of their ids, and each is cast to
    // ImageView.
    view = finder.findRequiredView(source, R.id.fk, "field 'fk'");
    target.fk = (ImageView) view;
    view = finder.findRequiredView(source, R.id.amzn, "field 'amzn'");
    target.amzn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.paytm, "field 'paytm'");
    target.paytm = (ImageView) view;
    view = finder.findRequiredView(source, R.id.jabong, "field 'jabong'");
    target.jabong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.myntra, "field 'myntra'");
    target.myntra = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sd, "field 'sd'");
    target.sd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ebay, "field 'ebay'");
    target.ebay = (ImageView) view;
  }

  /**
   * All eleven fields are cleared, including logo and ripple, so none keeps a reference to the old
   * view hierarchy.
   */
  public static void reset(com.SelraTia.deals.ui.onboarding.OnboardingFragment3 target) {
    target.frag3 = null;
    target.logo = null;
    target.ripple = null;
    target.fk = null;
    target.amzn = null;
    target.paytm = null;
    target.jabong = null;
    target.myntra = null;
    target.sd = null;
    target.sc = null;
    target.ebay = null;
  }
}
