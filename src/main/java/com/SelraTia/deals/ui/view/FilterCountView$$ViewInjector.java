/*
 * Binds FilterCountView's title, count and three divider fields to views found by id in the given
 * source. reset clears all five fields.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class FilterCountView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.FilterCountView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_top_level_title, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.filter_top_level_count, "field 'count'");
    target.count = (android.widget.TextView) view;
    // The divider fields are plain Views and need no cast. The lookup still fails if an id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.right_divider, "field 'rightDivider'");
    target.rightDivider = view;
    view = finder.findRequiredView(source, R.id.filter_extra_divider_top, "field 'extraTopDivider'");
    target.extraTopDivider = view;
    view = finder.findRequiredView(source, R.id.filter_extra_divider_bottom, "field 'extraBottomDivider'");
    target.extraBottomDivider = view;
  }

  public static void reset(com.SelraTia.deals.ui.view.FilterCountView target) {
    target.title = null;
    target.count = null;
    target.rightDivider = null;
    target.extraTopDivider = null;
    target.extraBottomDivider = null;
  }
}
