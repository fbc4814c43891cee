/*
 * Binds four views of ProductFeedGridViewPresenter by id from the source: the content container,
 * the RecyclerView, the error text and the dialog container, casting each to its field type.
 * findRequiredView is given a field description for its failure message.
 */
package com.SelraTia.deals.ui.homescreen.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductFeedPresenter$ProductFeedGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductFeedPresenter.ProductFeedGridViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_feed_content_container, "field 'contentContainer'");
    target.contentContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_feed_grid_container, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_feed_no_feed, "field 'errorView'");
    target.errorView = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_feed_category_selection_dialog, "field 'dialogContainer'");
    target.dialogContainer = (LinearLayout) view;
  }

  /**
   * Nulls all four fields so the presenter no longer references the views.
   */
  public static void reset(ProductFeedPresenter.ProductFeedGridViewPresenter target) {
    target.contentContainer = null;
    target.recyclerView = null;
    target.errorView = null;
    target.dialogContainer = null;
  }
}
