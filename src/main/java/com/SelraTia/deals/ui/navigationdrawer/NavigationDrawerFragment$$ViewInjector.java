/*
 * Attaches click listeners to the profile and settings rows of the drawer layout, and each click
 * calls the matching NavigationDrawerFragment method. inject runs BaseFragment's injector first
 * and then looks up each row. reset only delegates to BaseFragment's reset, because this class
 * stores no view fields on the target.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Wires the click handlers of NavigationDrawerFragment's fixed rows. The category list, header
 * views and login/logout row are bound by NavigationDrawerPresenter's own injector.
 */
public class NavigationDrawerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationDrawerFragment target, Object source) {
    // The BaseFragment views first, as for every BaseFragment subclass.
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source, so the inflated drawer layout must
    // contain both rows; the string names the binding in that failure message.
    view = finder.findRequiredView(source, R.id.nav_menu_profile, "method 'onProfileClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onProfileClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.nav_menu_settings, "method 'onSettingsClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onSettingsClicked();
        }
      });
  }

  public static void reset(NavigationDrawerFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);
  }
}
