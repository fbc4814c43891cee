/*
 * Binds and clears the fragment's view fields. inject lets the base fragment bind its own views
 * first, then finds the required full-screen progress bar in source and casts it to
 * RelativeLayout; reset clears the base fields and then progressBar.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class DealsListViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Fails, naming field 'progressBar' in its message, if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListViewFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.progressBar = null;
  }
}
