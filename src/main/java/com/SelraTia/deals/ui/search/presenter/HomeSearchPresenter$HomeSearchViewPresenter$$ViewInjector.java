/*
 * Looks up the suggestion list, the recent-search list and the query field from the source and
 * assigns each one to the home search view presenter. reset puts all three back to null. Each
 * lookup is required, so a missing id fails with the quoted field name.
 */
package com.SelraTia.deals.ui.search.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class HomeSearchPresenter$HomeSearchViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeSearchPresenter.HomeSearchViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_search_auto_suggest_list, "field 'autoSuggests'");
    target.autoSuggests = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_home_search_recent_list, "field 'recentSearchList'");
    target.recentSearchList = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_query, "field 'searchText'");
    target.searchText = (android.widget.EditText) view;
  }

  /**
   * After reset the presenter methods that use these fields would dereference null, so they need a
   * fresh inject first.
   */
  public static void reset(HomeSearchPresenter.HomeSearchViewPresenter target) {
    target.autoSuggests = null;
    target.recentSearchList = null;
    target.searchText = null;
  }
}
