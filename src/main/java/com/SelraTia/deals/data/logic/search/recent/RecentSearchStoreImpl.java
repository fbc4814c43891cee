/*
 * Keeps up to ten recent search terms in memory, newest first, saved as JSON under one
 * SharedPreferences key. The constructor loads the saved list. addRecentSearchElement changes only
 * memory, store writes the list back, and clear empties both memory and the saved key.
 */
package com.SelraTia.deals.data.logic.search.recent;

import android.content.SharedPreferences;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.search.RecentSearch;
import com.google.gson.Gson;

import javax.inject.Inject;

public class RecentSearchStoreImpl implements RecentSearchStore {
  private static final String SP_RECENT = "recent_search";
  private SharedPreferences sp;
  private Gson gson;

  private RecentSearch recentSearch;

  @Inject AnalyticsProvider analyticsProvider;

  @Inject
  public RecentSearchStoreImpl(SharedPreferences sharedPreferences, Gson gson) {
    this.sp = sharedPreferences;
    this.gson = gson;
    loadFromSharedPreferences();
  }

  private void loadFromSharedPreferences() {
    if (recentSearch == null) {
      recentSearch = new RecentSearch();
    }
    // If the key is missing, a default JSON holding an empty recent_searches array is parsed
    // instead.
    recentSearch = gson.fromJson(sp.getString(SP_RECENT, "{\"recent_searches\" : []}"), RecentSearch.class);
  }

  public RecentSearch getRecentSearch() {
    if (recentSearch == null) {
    }
    return recentSearch;
  }

  /**
   * element must be non-null. Empty strings and terms already in the list are ignored, so a
   * repeated term is not moved to the front and is not sent to analytics.
   */
  public void addRecentSearchElement(String element) {
    if (!(element.length() > 0)){
      return;
    }
    if(!recentSearch.getRecentSearches().contains(element)){
      analyticsProvider.sendEvent("Search",element);
      recentSearch.getRecentSearches().add(0, element);
      // Caps the list at ten: with ten terms, adding one gives eleven, and remove(10) drops the
      // oldest.
      if(recentSearch.getRecentSearches().size()>10){
        recentSearch.getRecentSearches().remove(10);
      }
    }
  }

  @Override public void clear() {
    if(recentSearch!=null && recentSearch.getRecentSearches()!=null){
      recentSearch.getRecentSearches().clear();
    }
    // The saved key is removed even when recentSearch is null, and commit writes synchronously.
    sp.edit().remove(SP_RECENT).commit();
  }



  public void store() {

    // Needed after adding terms, since addRecentSearchElement does not save anything.
    sp.edit().putString(SP_RECENT, gson.toJson(recentSearch)).commit();
  }
}
