/*
 * Binds the pager and the tab strip of a ComparableActivity to the views with ids viewpager and
 * toolbar_tabLayout, and reset clears both references.
 */
package com.SelraTia.deals.ui.pdp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ComparableActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ComparableActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the message names the field it was meant
    // to fill.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'categoryPager'");
    target.categoryPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.toolbar_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
  }

  public static void reset(ComparableActivity target) {
    target.categoryPager = null;
    target.tabLayout = null;
  }
}
