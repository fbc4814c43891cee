/*
 * Copies the three views of AutoProductDealsView out of its inflated layout into the view's
 * package-private fields, and clears them again on reset. inject must run before setContent
 * touches title, showAll or container. After reset those fields stay null until inject runs again.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds title, showAll and container by id. findRequiredView fails if auto_product_deals_view
 * lacks any of them.
 */
public class AutoProductDealsView$$ViewInjector {
  /**
   * Each lookup is cast to the field's type, so an id that belongs to a different widget class
   * fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, AutoProductDealsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_product_deals_view_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_product_deals_view_show_all, "field 'showAll'");
    target.showAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_product_deals_view_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(AutoProductDealsView target) {
    target.title = null;
    target.showAll = null;
    target.container = null;
  }
}
