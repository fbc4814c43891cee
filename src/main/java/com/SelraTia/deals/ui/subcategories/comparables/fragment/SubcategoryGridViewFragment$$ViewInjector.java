/*
 * Binds the grid fragment's views once its layout exists. inject first lets BaseFragment's
 * injector bind the base views, then stores the full-screen progress bar and wires the sort and
 * filter containers to onSortClick and onFilterClick. reset clears the base views and then the
 * progress bar.
 */
package com.SelraTia.deals.ui.subcategories.comparables.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class SubcategoryGridViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryGridViewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_sort_bar_sort_container, "method 'onSortClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSortClick();
        }
      });
    view = finder.findRequiredView(source, R.id.filter_sort_bar_filter_container, "method 'onFilterClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onFilterClick();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryGridViewFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    // Only the field is cleared; the click listeners stay on the views.
    target.progressBar = null;
  }
}
