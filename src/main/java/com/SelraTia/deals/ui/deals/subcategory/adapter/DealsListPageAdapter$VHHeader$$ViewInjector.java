/*
 * Binds the required tab layout of a deals-list header holder from a source through the
 * ButterKnife finder, and sets that field back to null in reset, which undoes inject.
 */
package com.SelraTia.deals.ui.deals.subcategory.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealsListPageAdapter$VHHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.deals.subcategory.adapter.DealsListPageAdapter.VHHeader target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deals_filter_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.deals.subcategory.adapter.DealsListPageAdapter.VHHeader target) {
    target.tabLayout = null;
  }
}
