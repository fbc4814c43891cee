/*
 * Binds the fragment_filter_container view found in source to the container field of
 * SearchFilterViewPresenter, and reset sets that field back to null. findRequiredView throws if
 * the id is absent, and the given text names the field in the message.
 */
package com.SelraTia.deals.ui.search.filter.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SearchFilterPresenter$SearchFilterViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.search.filter.presenter.SearchFilterPresenter.SearchFilterViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_filter_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.search.filter.presenter.SearchFilterPresenter.SearchFilterViewPresenter target) {
    target.container = null;
  }
}
