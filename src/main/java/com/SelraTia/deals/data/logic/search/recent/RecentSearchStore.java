/*
 * Keeps a list of recent search terms that can be added to, cleared and saved.
 */
package com.SelraTia.deals.data.logic.search.recent;

import com.SelraTia.deals.data.model.search.RecentSearch;

public interface RecentSearchStore {
  RecentSearch getRecentSearch();
  void addRecentSearchElement(String element);
  void clear();
  void store();
}
