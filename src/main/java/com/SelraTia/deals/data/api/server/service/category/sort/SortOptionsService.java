/*
 * Declares the asynchronous lookup of SortOptions for a BaseRequest, delivered through a single
 * RxJava Observable.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;

import rx.Observable;

public interface SortOptionsService {
    Observable<SortOptions> getSortOptions(BaseRequest baseRequest);
}
