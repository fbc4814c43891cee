/*
 * Binds FilterSliderContainerView to its layout by finding four required views by id in the source
 * and casting them into the slider, minPrice, maxPrice and radioButtonContainer fields. inject has
 * to run before prepareView uses those fields, and reset nulls all four again.
 */
package com.SelraTia.deals.ui.view.filter.slider;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;

public class FilterSliderContainerView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterSliderContainerView target, Object source) {
    View view;
    // If an id is missing, findRequiredView fails with the quoted field name in its message.
    view = finder.findRequiredView(source, R.id.filter_slider_container, "field 'slider'");
    target.slider = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.filter_slider_container_min_price_value, "field 'minPrice'");
    target.minPrice = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_slider_container_max_price_value, "field 'maxPrice'");
    target.maxPrice = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.filter_slider_radio_container, "field 'radioButtonContainer'");
    target.radioButtonContainer = (LinearLayout) view;
  }

  public static void reset(FilterSliderContainerView target) {
    target.slider = null;
    target.minPrice = null;
    target.maxPrice = null;
    target.radioButtonContainer = null;
  }
}
