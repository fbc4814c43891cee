/*
 * Binds the fragment's two message labels from the layout by id in inject, with the Finder failing
 * on a missing view, and sets both back to null in reset.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class LoyaltyWidgetFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoyaltyWidgetFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message1, "field 'message1'");
    target.message1 = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.message2, "field 'message2'");
    target.message2 = (TextViewRoboto) view;
  }

  public static void reset(LoyaltyWidgetFragment target) {
    target.message1 = null;
    target.message2 = null;
  }
}
