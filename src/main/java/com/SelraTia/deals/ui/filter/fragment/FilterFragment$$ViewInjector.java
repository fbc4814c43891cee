/*
 * Wires a FilterFragment's views. inject first runs the BaseFragment view binding, then routes
 * clicks on the apply and cancel buttons to onApplyClick and onCancelClick. reset only undoes the
 * BaseFragment binding, because this class keeps no view fields of its own.
 */
package com.SelraTia.deals.ui.filter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class FilterFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Each button is required; a missing id fails with the quoted method name.
    view = finder.findRequiredView(source, R.id.fragment_filter_apply, "method 'onApplyClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0) {
        target.onApplyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_filter_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0) {
        target.onCancelClick();
      }
    });
  }

  public static void reset(FilterFragment target) {
    BaseFragment$$ViewInjector.reset(target);
  }
}
