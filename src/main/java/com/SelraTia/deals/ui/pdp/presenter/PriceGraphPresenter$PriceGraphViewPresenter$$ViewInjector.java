package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.chart.GradientLineChart;

public class PriceGraphPresenter$PriceGraphViewPresenter$$ViewInjector {
  /**
   * Binds the chart and the alarm container's click to onPriceAlarmClick. Both views are required,
   * so a layout without them fails here.
   */
  public static void inject(ButterKnife.Finder finder, final PriceGraphPresenter.PriceGraphViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_graph_chart, "field 'chart'");
    target.chart = (GradientLineChart) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_graph_alarm_container, "method 'onPriceAlarmClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onPriceAlarmClick();
        }
      });
  }

  public static void reset(PriceGraphPresenter.PriceGraphViewPresenter target) {
    target.chart = null;
  }
}
