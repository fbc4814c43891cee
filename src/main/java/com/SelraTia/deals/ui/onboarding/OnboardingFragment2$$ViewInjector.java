/*
 * Binds the second onboarding screen's root, popup, image container and one image to fields of
 * OnboardingFragment2, and reset clears all four. Some field names differ from their ids:
 * image_container feeds container and imageView3 feeds offers.
 */
package com.SelraTia.deals.ui.onboarding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OnboardingFragment2$$ViewInjector {
  /**
   * The quoted text passed to each lookup is the field name, not the id, so an error for
   * R.id.imageView3 reports field 'offers'; a view of the wrong type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.onboarding.OnboardingFragment2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag2, "field 'frag2'");
    target.frag2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.popup, "field 'popup'");
    target.popup = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.image_container, "field 'container'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.imageView3, "field 'offers'");
    target.offers = (ImageView) view;
  }

  /**
   * Clearing every field here mirrors inject one for one, so a field added there needs a matching
   * null here.
   */
  public static void reset(com.SelraTia.deals.ui.onboarding.OnboardingFragment2 target) {
    target.frag2 = null;
    target.popup = null;
    target.container = null;
    target.offers = null;
  }
}
