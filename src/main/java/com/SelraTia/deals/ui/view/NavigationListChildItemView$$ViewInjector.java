/*
 * Binds the single title TextView of a NavigationListChildItemView by id in inject, failing with
 * the quoted field name when it is missing. reset clears that reference.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NavigationListChildItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationListChildItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.child_subcategory_list_item_title, "field 'itemTitle'");
    target.itemTitle = (TextView) view;
  }

  public static void reset(NavigationListChildItemView target) {
    target.itemTitle = null;
  }
}
