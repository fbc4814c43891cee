/*
 * Binds the single LinearLayout container of a CategoriesListView by id, failing through
 * findRequiredView if it is absent; reset clears that field.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class CategoriesListView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CategoriesListView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_categories_list_view_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(CategoriesListView target) {
    target.container = null;
  }
}
