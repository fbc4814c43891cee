/*
 * Butter Knife view binder for the drawer's inner presenter. inject looks up five required views
 * by id in source, casts each to its field's type and stores it on target. It then makes the
 * logout row call onLogoutClicked. reset nulls the same five fields.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NavigationDrawerPresenter$AllCategoryViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationDrawerPresenter.AllCategoryViewPresenter target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.nav_menu_list, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.nav_menu_profile_image, "field 'avatar'");
    target.avatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.nav_menu_profile_name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.nav_menu_logout_icon, "field 'logoutIcon'");
    target.logoutIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.nav_menu_logout_text, "field 'logout'");
    target.logout = (TextView) view;
    // The logout row itself is not kept in a field; only its listener refers to target, which is
    // why target is declared final.
    view = finder.findRequiredView(source, R.id.nav_menu_logout, "method 'onLogoutClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onLogoutClicked();
        }
      });
  }

  /**
   * The logout row's click listener stays attached after reset; only the field references are
   * cleared.
   */
  public static void reset(NavigationDrawerPresenter.AllCategoryViewPresenter target) {
    target.container = null;
    target.avatar = null;
    target.name = null;
    target.logoutIcon = null;
    target.logout = null;
  }
}
