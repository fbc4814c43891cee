/*
 * Declares how to fetch price graph data for the id carried by a BaseRequest.
 */
package com.SelraTia.deals.data.api.server.service.price.graph;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;

import rx.Observable;

public interface PriceGraphService {

    Observable<PriceGraph> getPriceGraph(BaseRequest request);
}
