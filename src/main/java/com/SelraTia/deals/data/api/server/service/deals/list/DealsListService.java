/*
 * Contract for two ways of loading AutoProductDealsData from an AlternativesListRequest, each
 * returned as an RxJava Observable that callers subscribe to.
 */
package com.SelraTia.deals.data.api.server.service.deals.list;

import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;

import rx.Observable;

public interface DealsListService {

    Observable<AutoProductDealsData> getDealsList(final AlternativesListRequest request);

    Observable<AutoProductDealsData> getDealsListRecomm(final AlternativesListRequest request);

}
