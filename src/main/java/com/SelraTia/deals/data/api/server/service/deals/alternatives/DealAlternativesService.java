/*
 * Contract for getting a deal's Alternatives, keyed by a BaseRequest, as an RxJava Observable.
 */
package com.SelraTia.deals.data.api.server.service.deals.alternatives;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.alternatives.Alternatives;

import rx.Observable;

public interface DealAlternativesService {

    Observable<Alternatives> getDealAlternatives(final BaseRequest request);

}
