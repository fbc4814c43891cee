package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class PriceGraphPresenter$PriceGraphViewPresenter$$ViewInjector {
  /**
   * Binds the alarm container's click to onPriceAlarmClick. The view is required, so a layout
   * without it fails here.
   */
  public static void inject(ButterKnife.Finder finder, final PriceGraphPresenter.PriceGraphViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_graph_alarm_container, "method 'onPriceAlarmClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onPriceAlarmClick();
        }
      });
  }

  /**
   * Empty because no fields are bound.
   */
  public static void reset(PriceGraphPresenter.PriceGraphViewPresenter target) {
  }
}
