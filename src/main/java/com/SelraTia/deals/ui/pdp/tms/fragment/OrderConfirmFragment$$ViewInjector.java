/*
 * Butter Knife view binder for OrderConfirmFragment. inject first runs the BaseFragment binder,
 * then finds each required view by id and casts it to its field's type. It also attaches a click
 * listener to the confirm button that calls confirmClick. reset clears the base bindings and nulls
 * the six view fields. The button is not kept in a field, so reset has nothing to clear for it.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OrderConfirmFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final OrderConfirmFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id; each cast
    // fails if the view is of another type.
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_edit_email, "field 'emailEdit'");
    target.emailEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_edit_name, "field 'nameEdit'");
    target.nameEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_edit_address, "field 'addressEdit'");
    target.addressEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_right_wrong, "field 'rightWrong'");
    target.rightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_address_container, "field 'addressContainer'");
    target.addressContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_red_box, "field 'redBox'");
    target.redBox = (TextViewRoboto) view;
    // The button is found only to wire the listener.
    view = finder.findRequiredView(source, R.id.fragment_tms_order_confirmation_button, "method 'confirmClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.confirmClick();
        }
      });
  }

  public static void reset(OrderConfirmFragment target) {
    // Base fields are cleared first, mirroring the order in inject.
    BaseFragment$$ViewInjector.reset(target);
    target.emailEdit = null;
    target.nameEdit = null;
    target.addressEdit = null;
    target.rightWrong = null;
    target.addressContainer = null;
    target.redBox = null;
  }
}
