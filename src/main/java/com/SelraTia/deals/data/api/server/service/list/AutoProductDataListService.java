/*
 * Declares two ways to fetch a stream of ProductData for an AlternativesListRequest, both returned
 * as observables.
 */
package com.SelraTia.deals.data.api.server.service.list;

import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;

import rx.Observable;

public interface AutoProductDataListService {

    Observable<ProductData> getAutoProductDataList(AlternativesListRequest baseRequest);
    /**
     * The implementation builds this call from the request's comparable, subcategory and price
     * bounds rather than its id.
     */
    Observable<ProductData> getAutoProductDataListRecomm(AlternativesListRequest baseRequest);

}
