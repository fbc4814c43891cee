/*
 * Declares a book search that takes a product data request and delivers the matching books data as
 * an Observable.
 */
package com.SelraTia.deals.data.api.server.service.search.result;

import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;

import rx.Observable;

public interface SearchBookService {

    Observable<AutoProductBooksData> getSearchResult(ProductDataRequest productDataRequest);
}
