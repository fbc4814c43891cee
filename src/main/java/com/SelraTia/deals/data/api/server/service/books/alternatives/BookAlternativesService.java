/*
 * Contract for fetching Alternatives for a request as an RxJava Observable. The implementation
 * uses only the request's id.
 */
package com.SelraTia.deals.data.api.server.service.books.alternatives;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.alternatives.Alternatives;

import rx.Observable;

public interface BookAlternativesService {

    Observable<Alternatives> getBookAlternatives(BaseRequest baseRequest);

}
