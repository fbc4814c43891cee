/*
 * Binds the list fragment's views from an inflated layout: the base fragment's views first, then
 * the full-screen progress bar, then click listeners on the sort and filter containers that
 * forward to the fragment's onSortClick and onFilterClick. reset undoes only the field binding.
 */
package com.SelraTia.deals.ui.subcategories.non.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class NonSubcategoryListViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NonSubcategoryListViewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure.
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_sort_bar_sort_container, "method 'onSortClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSortClick();
        }
      });
    view = finder.findRequiredView(source, R.id.filter_sort_bar_filter_container, "method 'onFilterClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onFilterClick();
        }
      });
  }

  public static void reset(NonSubcategoryListViewFragment target) {
    // Only progressBar is cleared; the click listeners stay on their views.
    BaseFragment$$ViewInjector.reset(target);

    target.progressBar = null;
  }
}
