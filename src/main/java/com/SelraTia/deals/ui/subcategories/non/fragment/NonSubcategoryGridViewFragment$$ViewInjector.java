/*
 * ButterKnife view binding for the grid fragment. inject first runs the base fragment's binder,
 * then stores the full-screen progress bar and routes clicks on the sort and filter containers to
 * the fragment's handlers. reset mirrors this by clearing the base bindings and the progress bar
 * field.
 */
package com.SelraTia.deals.ui.subcategories.non.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

/**
 * Binds the views and click handlers of a NonSubcategoryGridViewFragment.
 */
public class NonSubcategoryGridViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NonSubcategoryGridViewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field or method
    // in that error.
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_sort_bar_sort_container, "method 'onSortClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View p0) {
        target.onSortClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_sort_bar_filter_container, "method 'onFilterClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View p0) {
        target.onFilterClick();
      }
    });
  }

  public static void reset(NonSubcategoryGridViewFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.progressBar = null;
  }
}
