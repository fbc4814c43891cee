/*
 * Binds the item row's label, checkbox and colour swatch by id through the finder, casting each to
 * its field type. reset clears all three fields.
 */
package com.SelraTia.deals.ui.view.filter.color;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class FilterColorCheckBoxItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterColorCheckBoxItemView target, Object source) {
    View view;
    // The finder raises an error naming this field when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.filter_color_checkbox_text, "field 'text'");
    target.text = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_color_checkbox_box, "field 'checkBox'");
    target.checkBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.filter_color_checkbox_color, "field 'color'");
    target.color = (ImageView) view;
  }

  public static void reset(FilterColorCheckBoxItemView target) {
    target.text = null;
    target.checkBox = null;
    target.color = null;
  }
}
