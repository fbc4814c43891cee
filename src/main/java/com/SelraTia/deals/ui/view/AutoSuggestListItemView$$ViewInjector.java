package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the suggestion text view by id. The id must exist in auto_suggest_list_item.
 */
public class AutoSuggestListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AutoSuggestListItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_suggest_list_item_text, "field 'text'");
    target.text = (TextView) view;
  }

  public static void reset(AutoSuggestListItemView target) {
    target.text = null;
  }
}
