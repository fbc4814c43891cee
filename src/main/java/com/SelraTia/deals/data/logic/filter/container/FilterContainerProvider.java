/*
 * Contract for the current FiltersContainer: setFilter stores a container, getContainer reads it,
 * and observeContainer streams changes.
 */
package com.SelraTia.deals.data.logic.filter.container;

import com.SelraTia.deals.data.model.filter.FiltersContainer;

import rx.Observable;

public interface FilterContainerProvider {

    FiltersContainer getContainer();
    void setFilter(FiltersContainer container);
    Observable<FiltersContainer> observeContainer();
}
