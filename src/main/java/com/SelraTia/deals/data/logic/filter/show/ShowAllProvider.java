/*
 * Contract for a shared list of filter suggestion strings that can be set, read and observed.
 */
package com.SelraTia.deals.data.logic.filter.show;

import java.util.ArrayList;

import rx.Observable;

public interface ShowAllProvider {

    ArrayList<String> getFilterSuggest();
    void setAutoSuggest(ArrayList<String> selectedFilterSuggest);
    Observable<ArrayList<String>> observeFilterSuggest();

}
