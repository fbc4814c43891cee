/*
 * Binds NavigationListView's four layout fields to views found by ID in a source, and wires clicks
 * on the show-more label to the view's showMoreClicked handler; reset clears those references
 * again.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class NavigationListView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.homepage.NavigationListView target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these IDs fails here rather than leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.navigation_list_root, "field 'root'");
    target.root = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_list_view_container_parent, "field 'containerParent'");
    target.containerParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_list_view_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_list_show_more, "field 'showMore' and method 'showMoreClicked'");
    target.showMore = (TextViewRoboto) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showMoreClicked();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener set on showMore stays on that view.
   */
  public static void reset(com.SelraTia.deals.ui.view.homepage.NavigationListView target) {
    target.root = null;
    target.containerParent = null;
    target.container = null;
    target.showMore = null;
  }
}
