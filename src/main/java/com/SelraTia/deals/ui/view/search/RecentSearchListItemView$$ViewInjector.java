/*
 * Assigns RecentSearchListItemView's text field from the inflated row and nulls it on reset.
 * setContent and getText both need it bound. A view of another class under the id fails at the
 * cast.
 */
package com.SelraTia.deals.ui.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the query text view by id. The id must exist in recent_search_list_item.
 */
public class RecentSearchListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RecentSearchListItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recent_search_list_item_text, "field 'text'");
    target.text = (TextView) view;
  }

  public static void reset(RecentSearchListItemView target) {
    target.text = null;
  }
}
