/*
 * Binds the rewards screen's views to a RewardsActivity by id. It stores the sign-in bar, pager,
 * tab layout, error view and toolbar in fields, and attaches click listeners that call login and
 * retry. Every lookup is required, so the layout must contain all six ids.
 */
package com.SelraTia.deals.ui.rewards;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.error.view.ErrorView;

public class RewardsActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RewardsActivity target, Object source) {
    View view;
    // The sign-in bar is both stored in a field and made clickable, so a tap opens login.
    view = finder.findRequiredView(source, R.id.fragment_login, "field 'signIn' and method 'login'");
    target.signIn = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.toolbar_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = (ErrorView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The retry button gets only a click listener; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.retry_button, "method 'retry'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.retry();
        }
      });
  }

  /**
   * The retry button is not listed because no field was set for it.
   */
  public static void reset(RewardsActivity target) {
    target.signIn = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.errorView = null;
    target.toolbar = null;
  }
}
