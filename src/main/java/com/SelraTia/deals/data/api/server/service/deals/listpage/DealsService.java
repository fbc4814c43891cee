/*
 * Declares the deals list contract: each method takes a DealsRequest and returns an Observable
 * that emits AutoProductDealsData.
 */
package com.SelraTia.deals.data.api.server.service.deals.listpage;

import com.SelraTia.deals.data.api.server.service.deals.DealsRequest;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;

import rx.Observable;

public interface DealsService {

    Observable<AutoProductDealsData> getDealsList(DealsRequest dealsRequest);
    Observable<AutoProductDealsData> getDealsListTest(DealsRequest dealsRequest);
}
