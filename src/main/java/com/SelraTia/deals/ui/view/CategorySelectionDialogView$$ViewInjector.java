/*
 * Connects CategorySelectionDialogView's three view fields to views found by id in a source, and
 * reset clears the same fields again. The two methods list the same fields, so a field added to
 * one must be added to the other.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the title, the tile container and the done button by id. All three must exist in
 * category_selection_dialog_view.
 */
public class CategorySelectionDialogView$$ViewInjector {
  /**
   * Each found view is cast to its field's type, so a layout that gives one of these ids to
   * another widget class fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, CategorySelectionDialogView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_selection_dialog_view_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.category_selection_dialog_view_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.category_selection_dialog_view_done, "field 'done'");
    target.done = (TextView) view;
  }

  public static void reset(CategorySelectionDialogView target) {
    target.title = null;
    target.container = null;
    target.done = null;
  }
}
