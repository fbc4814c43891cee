/*
 * Binds ManualProductView's list, show-all text and title to views found in the layout, and nulls
 * them again in reset.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

import org.lucasr.twowayview.TwoWayView;

public class ManualProductView$$ViewInjector {
  /**
   * Each lookup is required, so the layout must contain all three ids. manual_product_list must be
   * a TwoWayView for the cast to succeed.
   */
  public static void inject(final ButterKnife.Finder finder, final ManualProductView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manual_product_list, "field 'listView'");
    target.listView = (TwoWayView) view;
    view = finder.findRequiredView(source, R.id.manual_product_view_show_all, "field 'showAll'");
    target.showAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.manual_product_view_title, "field 'title'");
    target.title = (TextView) view;
  }

  public static void reset(ManualProductView target) {
    target.listView = null;
    target.showAll = null;
    target.title = null;
  }
}
