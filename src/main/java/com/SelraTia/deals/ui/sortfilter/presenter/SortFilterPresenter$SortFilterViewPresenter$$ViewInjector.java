/*
 * Butter Knife binder for the presenter's inner view presenter: inject looks up the left pane
 * list, right pane layout and footer count text by id in the source view and casts them into the
 * target's fields, and reset clears those same fields.
 */
package com.SelraTia.deals.ui.sortfilter.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SortFilterPresenter$SortFilterViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SortFilterPresenter.SortFilterViewPresenter target, Object source) {
    View view;
    // A required lookup, so a layout without this id makes injection fail, naming the quoted
    // field.
    view = finder.findRequiredView(source, R.id.fragment_sort_filter_left_pane, "field 'filterSelectPane'");
    target.filterSelectPane = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_sort_filter_right_pane, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_filter_footer_count, "field 'count'");
    target.count = (TextViewRoboto) view;
  }

  public static void reset(SortFilterPresenter.SortFilterViewPresenter target) {
    target.filterSelectPane = null;
    target.container = null;
    target.count = null;
  }
}
