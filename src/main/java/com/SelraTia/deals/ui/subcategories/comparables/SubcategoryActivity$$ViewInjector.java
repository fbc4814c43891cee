/*
 * Finds the activity's ViewPager, TabLayout and Toolbar by id in the given source, casts them and
 * stores them in its fields; reset sets all three back to null.
 */
package com.SelraTia.deals.ui.subcategories.comparables;

import android.view.View;

import butterknife.ButterKnife;

public class SubcategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.viewpager, "field 'viewPager'");
    target.viewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.toolbar_tabLayout, "field 'tabLayout'");
    target.tabLayout = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
  }

  public static void reset(com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
