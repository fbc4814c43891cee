/*
 * Binds the nineteen view fields of NonComparableViewPresenter by id from source and wires the
 * get-offer button to onGetOfferClick. Each findRequiredView call fails, naming the field or
 * method in its message, when the id is missing from the inflated layout. Each cast fails if the
 * view under that id has another type. reset nulls every bound field but leaves the click listener
 * on the button, and that listener still refers to target.
 */
package com.SelraTia.deals.ui.pdp.non.presenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.viewpagerindicator.CirclePageIndicator;

public class NonComparablePresenter$NonComparableViewPresenter$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final NonComparablePresenter.NonComparableViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_name, "field 'name'");
    target.name = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_save_icon, "field 'saveButton'");
    target.saveButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_off, "field 'off'");
    target.off = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_crossed, "field 'mrpPrice'");
    target.mrpPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_best_price_value, "field 'bestPrice'");
    target.bestPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_blue_box, "field 'blueBox'");
    target.blueBox = (RelativeLayout) view;
    // divider and mrpDiscountContainer are kept as plain View and take any widget type; the
    // presenter only changes their visibility.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_blue_box_divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_shop_for, "field 'shopFor'");
    target.shopFor = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_sizes_container, "field 'sizesContainer'");
    target.sizesContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_cod, "field 'cod'");
    target.cod = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_emi, "field 'emi'");
    target.emi = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_delivery, "field 'delivery'");
    target.delivery = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_policy, "field 'policy'");
    target.policy = (TextViewRoboto) view;
    // The pager and its circle indicator must exist in the layout even for a single image, because
    // the presenter then hides the indicator rather than skipping it.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_image_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_image_indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_best_price_currency, "field 'priceCurrency'");
    target.priceCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_sizes_container_section, "field 'sizesContainerSection'");
    target.sizesContainerSection = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_mrp_discount_container, "field 'mrpDiscountContainer'");
    target.mrpDiscountContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_nonComparable_description_sellers, "field 'nonComparableContainer'");
    target.nonComparableContainer = (LinearLayout) view;
    // This lookup is for a click target only: no field is stored, and the failure message names
    // the method instead of a field.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_get_offer, "method 'onGetOfferClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards to the presenter's handler, which reads the listing set by the first present
          // call.
          target.onGetOfferClick();
        }
      });
  }

  /**
   * After this runs, the presenter must not touch these views, since every field is null.
   */
  public static void reset(NonComparablePresenter.NonComparableViewPresenter target) {
    target.name = null;
    target.saveButton = null;
    target.off = null;
    target.mrpPrice = null;
    target.bestPrice = null;
    target.blueBox = null;
    target.divider = null;
    target.shopFor = null;
    target.sizesContainer = null;
    target.cod = null;
    target.emi = null;
    target.delivery = null;
    target.policy = null;
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.priceCurrency = null;
    target.sizesContainerSection = null;
    target.mrpDiscountContainer = null;
    target.nonComparableContainer = null;
  }
}
