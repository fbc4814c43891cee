/*
 * Contract for the current Filter: read it, replace it, or watch its changes.
 */
package com.SelraTia.deals.data.logic.filter;

import com.SelraTia.deals.data.model.filter.Filter;

import rx.Observable;

public interface FilterProvider {

    Filter getFilter();
    void setFilter(Filter filter);
    Observable<Filter> observeFilter();
}
