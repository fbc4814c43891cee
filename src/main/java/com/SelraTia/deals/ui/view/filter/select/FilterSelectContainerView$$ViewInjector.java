/*
 * Binds FilterSelectContainerView to its layout. Each required view is found by id in the source
 * and cast into the target's field, and two clickable areas are wired to the target's toggleDrop
 * and showAllClick methods. inject has to run after the layout is in place and before the view's
 * fields are used. reset clears the field references again.
 */
package com.SelraTia.deals.ui.view.filter.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class FilterSelectContainerView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterSelectContainerView target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source; the quoted text names the field
    // or method for that failure message.
    view = finder.findRequiredView(source, R.id.filter_select_container_header, "field 'header'");
    target.header = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_select_container_data, "field 'dataContainer'");
    target.dataContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.filter_show_more, "field 'showMoreButton'");
    target.showMoreButton = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.arrow_toggle, "field 'arrow'");
    target.arrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toggle_drop, "method 'toggleDrop'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.toggleDrop();
        }
      });
    view = finder.findRequiredView(source, R.id.filter_show_more_container, "method 'showAllClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showAllClick();
        }
      });
  }

  /**
   * Only the four fields are nulled; the two click listeners stay set on their views.
   */
  public static void reset(FilterSelectContainerView target) {
    target.header = null;
    target.dataContainer = null;
    target.showMoreButton = null;
    target.arrow = null;
  }
}
