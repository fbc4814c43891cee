/*
 * Holds the latest suggestion list in one BehaviorSubject. setAutoSuggest writes it,
 * getFilterSuggest blocks until a list exists and then returns the latest, and
 * observeFilterSuggest exposes the same stream.
 */
package com.SelraTia.deals.data.logic.filter.show;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ShowAllProviderImpl implements ShowAllProvider {

    private BehaviorSubject<ArrayList<String>> filterSuggests;

    @Inject
    public ShowAllProviderImpl() {
        if (filterSuggests == null) {
            filterSuggests = BehaviorSubject.create();
        }
    }


    @Override
    public ArrayList<String> getFilterSuggest() {
        // Waits on the calling thread if setAutoSuggest has not yet been called on this instance.
        return filterSuggests.toBlocking().first();
    }

    @Override
    public void setAutoSuggest(ArrayList<String> selectedFilterSuggest) {
        // Replaces the value that getFilterSuggest and new subscribers will see, and it is also
        // delivered to current subscribers.
        filterSuggests.onNext(selectedFilterSuggest);
    }

    @Override
    public Observable<ArrayList<String>> observeFilterSuggest() {
        return filterSuggests;
    }
}
