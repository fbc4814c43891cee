/*
 * Binds the availability dialog's views to its fields. It also attaches click listeners that route
 * taps on the four-hour row to fourHourClick and on the pickup row to pickupClick. There is no
 * base injector call, because the dialog extends AlertDialog directly. ButterKnife.inject in the
 * dialog's onCreate runs after setContentView, so every id here must exist in that content layout.
 * reset nulls the seven fields but leaves the two listeners in place.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OrderPageFragment$AvailabilityDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment.AvailabilityDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tms_order_page_address_container, "field 'addressContainer'");
    target.addressContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tms_order_page_delivery_container, "field 'deliveryContainer'");
    target.deliveryContainer = (LinearLayout) view;
    // This row is stored and also clickable, so the description string names both the field and
    // the method for the missing-view error.
    view = finder.findRequiredView(source, R.id.tms_order_page_4_hour_container, "field 'fourHourContainer' and method 'fourHourClick'");
    target.fourHourContainer = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.fourHourClick();
        }
      });
    // Same pattern as the four-hour row: the view is kept in pickupContainer and its clicks go to
    // pickupClick on the captured dialog.
    view = finder.findRequiredView(source, R.id.tms_order_page_pickup_container, "field 'pickupContainer' and method 'pickupClick'");
    target.pickupContainer = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.pickupClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tms_order_page_not_available_container, "field 'pickupUnavailableContainer'");
    target.pickupUnavailableContainer = (RelativeLayout) view;
    // unavailableText is the label the dialog rewrites when the status reply holds no stores.
    view = finder.findRequiredView(source, R.id.tms_order_page_slider_pickup_unavailable_text, "field 'unavailableText'");
    target.unavailableText = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.tms_order_page_address_text, "field 'addressText'");
    target.addressText = (TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment.AvailabilityDialog target) {
    target.addressContainer = null;
    target.deliveryContainer = null;
    target.fourHourContainer = null;
    target.pickupContainer = null;
    target.pickupUnavailableContainer = null;
    target.unavailableText = null;
    target.addressText = null;
  }
}
