/*
 * Contract for looking up more deals for a store and page type. The result comes back as an
 * Observable of MoreDealsResponse.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.model.accessibility.MoreDealsRequest;
import com.SelraTia.deals.data.model.accessibility.MoreDealsResponse;

import rx.Observable;

public interface FindMoreDealsService {

    public Observable<MoreDealsResponse> findMoreDeals(MoreDealsRequest request);

}
