/*
 * Holds the current auto-suggest list, which callers can read once, replace, or subscribe to so
 * they receive each replacement as a stream.
 */
package com.SelraTia.deals.data.logic.search.suggest;

import com.SelraTia.deals.data.model.search.AutoSuggest;

import java.util.ArrayList;

import rx.Observable;

public interface AutoSuggestProvider {

  ArrayList<AutoSuggest> getAutoSuggest();

  void setAutoSuggest(ArrayList<AutoSuggest> autoSuggest);

  Observable<ArrayList<AutoSuggest>> observeAutoSuggest();
}
