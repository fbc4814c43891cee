/*
 * Binds the header text view and the data ListView by id within source and assigns them to the
 * target's package-visible fields. findRequiredView fails, naming the quoted field, when an id is
 * absent from the layout.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class FilterRadioButtonContainerView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_radio_container_header, "field 'header'");
    target.header = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_radio_container_data, "field 'dataContainer'");
    target.dataContainer = (android.widget.ListView) view;
  }

  /**
   * Drops both view references; the container's setContent dereferences dataContainer, so it must
   * not be called after this.
   */
  public static void reset(com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView target) {
    target.header = null;
    target.dataContainer = null;
  }
}
