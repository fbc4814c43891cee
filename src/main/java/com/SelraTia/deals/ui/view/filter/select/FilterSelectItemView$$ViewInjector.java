/*
 * Finds the required text view by id in the source and stores it in the item view's text field;
 * reset clears that reference.
 */
package com.SelraTia.deals.ui.view.filter.select;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class FilterSelectItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterSelectItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_select_text, "field 'text'");
    target.text = (TextViewRoboto) view;
  }

  public static void reset(FilterSelectItemView target) {
    target.text = null;
  }
}
