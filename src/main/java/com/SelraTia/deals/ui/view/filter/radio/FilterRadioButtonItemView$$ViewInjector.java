/*
 * Binds the row's label and radio button by id within source. findRequiredView fails, naming the
 * quoted field, when an id is missing.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class FilterRadioButtonItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_radio_button_text, "field 'text'");
    target.text = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_radio_button, "field 'radioButton'");
    target.radioButton = (android.widget.RadioButton) view;
  }

  /**
   * Clears both view references; any later setContent or setChecked on the row would then hit a
   * null view.
   */
  public static void reset(com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonItemView target) {
    target.text = null;
    target.radioButton = null;
  }
}
