/*
 * Declares two remote lookups. Each returns an Observable of Top10Response, one keyed by
 * subcategory and one by id.
 */
package com.SelraTia.deals.data.api.server.service.top10;

import com.SelraTia.deals.data.model.top10.Top10Response;

import rx.Observable;

public interface Top10ListService {
    Observable<Top10Response> getTop10Lists(String subcategory);
    Observable<Top10Response> getTop10Items(String id);
}
