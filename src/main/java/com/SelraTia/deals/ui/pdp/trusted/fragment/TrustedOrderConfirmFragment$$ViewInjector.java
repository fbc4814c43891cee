/*
 * Binds the views of the order confirmation layout to the fields of a TrustedOrderConfirmFragment,
 * wires its confirm button, and later undoes that binding. inject first lets the base fragment
 * bind its own views. It then looks up each required view by id in source through the finder and
 * casts it to the field's declared type. Last, it attaches a click listener that calls
 * confirmClick. reset clears the base fragment's fields and then nulls each view field set here.
 */
package com.SelraTia.deals.ui.pdp.trusted.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class TrustedOrderConfirmFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TrustedOrderConfirmFragment target, Object source) {
    // Base class views are bound before this class's fields, so they are already in place when the
    // subclass fields are set; reset mirrors this by clearing the base first.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The string names the field or method so that a missing id can be reported against it. Each
    // cast must match the view type in the inflated layout, or it throws ClassCastException.
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_header_text, "field 'headerText'");
    target.headerText = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_edit_email, "field 'emailEdit'");
    target.emailEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_edit_name, "field 'nameEdit'");
    target.nameEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_edit_contact_number, "field 'mobileEdit'");
    target.mobileEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_page_right_contact_number_wrong, "field 'mobileRightWrong'");
    target.mobileRightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_edit_address, "field 'addressEdit'");
    target.addressEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_right_wrong, "field 'rightWrong'");
    target.rightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_address_container, "field 'addressContainer'");
    target.addressContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_pin_container, "field 'pinContainer'");
    target.pinContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_red_box, "field 'redBox'");
    target.redBox = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_note, "field 'deliveryNote'");
    target.deliveryNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_page_edit_pin_code, "field 'pinEdit'");
    target.pinEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_pin_right_wrong, "field 'pinRightWrong'");
    target.pinRightWrong = (ImageView) view;

    // The button is kept in no field; only its listener is installed, and that listener forwards
    // every tap to confirmClick and ignores the clicked view.
    view = finder.findRequiredView(source, R.id.fragment_trusted_order_confirmation_button, "method 'confirmClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.confirmClick();
        }
      });
  }

  /**
   * Only the fields set by inject are nulled; the click listener set on the confirm button is not
   * removed here.
   */
  public static void reset(TrustedOrderConfirmFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.headerText = null;
    target.emailEdit = null;
    target.nameEdit = null;
    target.mobileEdit = null;
    target.mobileRightWrong = null;
    target.addressEdit = null;
    target.rightWrong = null;
    target.addressContainer = null;
    target.pinContainer = null;
    target.redBox = null;
    target.deliveryNote = null;
    target.pinEdit = null;
    target.pinRightWrong = null;
  }
}
