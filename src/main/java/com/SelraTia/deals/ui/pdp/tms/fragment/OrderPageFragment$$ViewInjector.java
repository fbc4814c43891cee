/*
 * Binds the fragment's layout views to its fields and wires the proceed button to onProceedClick.
 * inject first lets BaseFragment's injector bind the inherited views. It then looks up each id in
 * source through the finder and casts the result to the field's type. reset calls the base reset
 * first and then clears the same fields. findRequiredView fails when an id is absent, so the
 * layout must contain every id listed here.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OrderPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The quoted text only names the field in the error raised when the view is missing. A view of
    // the wrong type surfaces instead as a ClassCastException at the cast below.
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_brand, "field 'brand'");
    target.brand = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_name, "field 'title'");
    target.title = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_best_price_value, "field 'price'");
    target.price = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_image, "field 'productImage'");
    target.productImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_edit_mobile, "field 'mobileEdit'");
    target.mobileEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_right_mobile_wrong, "field 'mobileRightWrong'");
    target.mobileRightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_edit_pin_code, "field 'pinEdit'");
    target.pinEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_right_pin_wrong, "field 'pinRightWrong'");
    target.pinRightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.whole_container, "field 'wholeContainer'");
    // wholeContainer and bottomContainer are declared as plain View, so these two assignments need
    // no cast.
    target.wholeContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_bottom_slider, "field 'bottomContainer'");
    target.bottomContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_red_box, "field 'redBox'");
    target.redBox = (TextViewRoboto) view;
    // The proceed button gets no field, only a click listener. The listener calls onProceedClick
    // on the final target captured by this method.
    view = finder.findRequiredView(source, R.id.fragment_tms_order_page_proceed_button, "method 'onProceedClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onProceedClick();
        }
      });
  }

  /**
   * Nulling the view references stops the fragment from keeping its old view hierarchy reachable.
   * The proceed button's listener is not touched here.
   */
  public static void reset(com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.brand = null;
    target.title = null;
    target.price = null;
    target.productImage = null;
    target.mobileEdit = null;
    target.mobileRightWrong = null;
    target.pinEdit = null;
    target.pinRightWrong = null;
    target.wholeContainer = null;
    target.bottomContainer = null;
    target.redBox = null;
  }
}
