/*
 * Declares a product search that takes a product data request and emits its result as an
 * Observable.
 */
package com.SelraTia.deals.data.api.server.service.search.result;

import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.model.search.NewSearchResult;

import rx.Observable;

public interface SearchResultService {

    Observable<NewSearchResult> getSearchResult(ProductDataRequest productDataRequest);
}
