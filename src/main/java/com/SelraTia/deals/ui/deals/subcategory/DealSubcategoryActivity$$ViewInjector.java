/*
 * Butter Knife view binder for DealSubcategoryActivity. inject finds five views by id under the
 * given source and casts each into its field on the target, and reset sets those same five fields
 * back to null. Every lookup is required, so a layout that lacks any of these ids makes inject
 * fail, and the error names the field that could not be bound.
 */
package com.SelraTia.deals.ui.deals.subcategory;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealSubcategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity target, Object source) {
    View view;
    // The string is only a description of the field for the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.deals_filter_radiogroup, "field 'filtersGroup'");
    target.filtersGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.deals_filter_scroller, "field 'filterGroupScroller'");
    target.filterGroupScroller = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.deals_list_viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Clears the bound views so the target no longer holds them once its views are gone.
   */
  public static void reset(com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity target) {
    target.tabLayout = null;
    target.filtersGroup = null;
    target.filterGroupScroller = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
