/*
 * Declares the asynchronous lookup of alternatives for a request, delivered as a single
 * Alternatives value through an Observable.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.alternatives.Alternatives;

import rx.Observable;

public interface AlternativesService {

    Observable<Alternatives> getAlternatives(BaseRequest baseRequest);

}
