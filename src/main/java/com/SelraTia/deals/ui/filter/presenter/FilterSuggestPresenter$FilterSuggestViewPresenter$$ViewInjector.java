/*
 * Finds the required auto-suggest list layout by id in a source and assigns it to a
 * FilterSuggestViewPresenter. Reset sets that field back to null.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class FilterSuggestPresenter$FilterSuggestViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter.FilterSuggestViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_filter_auto_suggest_list, "field 'autoSuggests'");
    target.autoSuggests = (android.widget.LinearLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter.FilterSuggestViewPresenter target) {
    target.autoSuggests = null;
  }
}
