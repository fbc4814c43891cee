/*
 * Binds CategoryTileView's layout children to its fields. inject looks up each required id in
 * source through the Finder and casts the view to the field's type, and reset sets those four
 * fields back to null. The description string passed to findRequiredView names the field in the
 * error thrown when a view is missing.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class CategoryTileView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CategoryTileView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_tile_view_container, "field 'verticalListViewLeft'");
    // The left column comes from the container id without a suffix, and the right column from the
    // id ending in _right.
    target.verticalListViewLeft = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.category_tile_view_container_right, "field 'verticalListViewRight'");
    target.verticalListViewRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.category_tile_view_header_text, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.category_tile_view_browse_all, "field 'browseAll'");
    target.browseAll = (TextViewRoboto) view;
  }

  public static void reset(CategoryTileView target) {
    target.verticalListViewLeft = null;
    target.verticalListViewRight = null;
    target.title = null;
    target.browseAll = null;
  }
}
