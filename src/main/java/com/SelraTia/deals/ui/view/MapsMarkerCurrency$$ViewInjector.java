/*
 * Binds the three views of a MapsMarkerCurrency. inject finds the marker container, the currency
 * label and the price label by id in the source and stores them in the target's package-visible
 * fields. If a required id is absent, the error names the quoted field. reset sets all three back
 * to null.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class MapsMarkerCurrency$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapsMarkerCurrency target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.maps_marker_container, "field 'markerContainer'");
    target.markerContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.maps_marker_currency, "field 'markerCurrency'");
    target.markerCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.maps_marker_price, "field 'markerPrice'");
    target.markerPrice = (TextViewRoboto) view;
  }

  public static void reset(MapsMarkerCurrency target) {
    target.markerContainer = null;
    target.markerCurrency = null;
    target.markerPrice = null;
  }
}
