/*
 * Binds the suggestion LinearLayout from the source into the inner view presenter and nulls it on
 * reset. findRequiredView fails, naming the quoted field, when that id is absent from the source.
 */
package com.SelraTia.deals.ui.search.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class AutoSuggestPresenter$AutoSuggestViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AutoSuggestPresenter.AutoSuggestViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_search_result_auto_suggest_list, "field 'autoSuggests'");
    target.autoSuggests = (android.widget.LinearLayout) view;
  }

  public static void reset(AutoSuggestPresenter.AutoSuggestViewPresenter target) {
    target.autoSuggests = null;
  }
}
