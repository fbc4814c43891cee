/*
 * Stores the latest FiltersContainer in a BehaviorSubject that both the blocking getter and
 * observers read. setFilter is the only write path in the class.
 */
package com.SelraTia.deals.data.logic.filter.container;

import com.SelraTia.deals.data.model.filter.FiltersContainer;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FilterContainerProviderImpl implements FilterContainerProvider {

    private BehaviorSubject<FiltersContainer> container;

    @Inject
    public FilterContainerProviderImpl() {
        if (container == null) {
            container = BehaviorSubject.create();
        }
    }

    @Override
    public FiltersContainer getContainer() {
        // If no container has been set, this waits until setFilter emits one.
        return container.toBlocking().first();
    }

    @Override
    public void setFilter(FiltersContainer container) {
        this.container.onNext(container);
    }

    @Override
    public Observable<FiltersContainer> observeContainer() {
        return container;
    }
}
