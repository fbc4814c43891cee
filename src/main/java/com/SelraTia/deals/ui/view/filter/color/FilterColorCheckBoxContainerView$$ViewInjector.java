/*
 * Binds the container's three child views by resource id. inject looks each one up through the
 * finder and casts it to the field's type. reset nulls the same three fields so the view stops
 * holding them.
 */
package com.SelraTia.deals.ui.view.filter.color;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;

public class FilterColorCheckBoxContainerView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterColorCheckBoxContainerView target, Object source) {
    View view;
    // The description string names the field in the error the finder raises when no view has this
    // id. A view of another type fails at the cast with a ClassCastException.
    view = finder.findRequiredView(source, R.id.filter_color_box_container_header, "field 'searchContainer'");
    target.searchContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_color_box_container_header_search, "field 'searchField'");
    target.searchField = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_color_box_container_data, "field 'dataContainer'");
    target.dataContainer = (ListView) view;
  }

  public static void reset(FilterColorCheckBoxContainerView target) {
    target.searchContainer = null;
    target.searchField = null;
    target.dataContainer = null;
  }
}
