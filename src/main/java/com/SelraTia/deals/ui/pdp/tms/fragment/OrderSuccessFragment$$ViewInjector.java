/*
 * Binds OrderSuccessFragment's success message view after letting BaseFragment's injector bind its
 * own views. reset clears the field after the base reset. The layout must contain the id, or
 * findRequiredView fails.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class OrderSuccessFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_successful_below_text, "field 'successfulMessage'");
    target.successfulMessage = (TextView) view;
  }

  public static void reset(com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.successfulMessage = null;
  }
}
