/*
 * Declares how filter definitions are fetched: a BaseRequest yields an Observable emitting a
 * FiltersContainer.
 */
package com.SelraTia.deals.data.api.server.service.filter;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.filter.FiltersContainer;

import rx.Observable;

public interface FilterService {

    Observable<FiltersContainer> getFilters(BaseRequest baseRequest);
}
