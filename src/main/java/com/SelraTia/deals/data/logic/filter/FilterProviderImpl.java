/*
 * Keeps the current Filter in one BehaviorSubject. setFilter pushes a value, getFilter reads the
 * latest, and observeFilter hands out the same subject as an Observable.
 */
package com.SelraTia.deals.data.logic.filter;

import com.SelraTia.deals.data.model.filter.Filter;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Provides the current selected filter.
 */
public class FilterProviderImpl implements FilterProvider {

    private BehaviorSubject<Filter> filter;

    @Inject
    public FilterProviderImpl() {
        if (filter == null) {
            filter = BehaviorSubject.create();
        }
    }

    @Override
    public Filter getFilter() {
        // Blocks until a filter has been set. After that it returns the most recently set filter
        // at once.
        return filter.toBlocking().first();
    }

    @Override
    public void setFilter(Filter filter) {
        this.filter.onNext(filter);
    }

    @Override
    public Observable<Filter> observeFilter() {
        return filter;
    }
}
