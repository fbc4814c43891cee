/*
 * Looks up the filter container layout and the footer count view by id in a source and assigns
 * them, with casts, to a FilterViewPresenter. Reset nulls both fields.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class FilterPresenter$FilterViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.filter.presenter.FilterPresenter.FilterViewPresenter target, Object source) {
    View view;
    // Both lookups are required, so the source layout must contain each id.
    view = finder.findRequiredView(source, R.id.fragment_filter_container, "field 'container'");
    target.container = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_filter_footer_count, "field 'count'");
    target.count = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.filter.presenter.FilterPresenter.FilterViewPresenter target) {
    target.container = null;
    target.count = null;
  }
}
