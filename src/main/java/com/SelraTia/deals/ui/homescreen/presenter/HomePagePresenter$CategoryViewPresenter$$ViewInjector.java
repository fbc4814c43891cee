/*
 * Binds CategoryViewPresenter's scroll parent and widget container to views found by id in the
 * source, casting each to its field type. The reset method nulls both fields so the presenter no
 * longer holds the views.
 */
package com.SelraTia.deals.ui.homescreen.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.CustomNestedScrollView;

public class HomePagePresenter$CategoryViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomePagePresenter.CategoryViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_homepage_scroll_parent, "field 'parent'");
    target.parent = (CustomNestedScrollView) view;
    view = finder.findRequiredView(source, R.id.fragment_homepage_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(HomePagePresenter.CategoryViewPresenter target) {
    target.parent = null;
    target.container = null;
  }
}
