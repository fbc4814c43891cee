/*
 * Contract for fetching BookDetails for a request as an RxJava Observable keyed by the request's
 * id.
 */
package com.SelraTia.deals.data.api.server.service.books.info;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.books.BookDetails;

import rx.Observable;

public interface BookDetailsService {

    Observable<BookDetails> getBookDetails(BaseRequest baseRequest);

}
