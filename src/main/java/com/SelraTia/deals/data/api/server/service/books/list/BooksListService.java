/*
 * Contract for getting AutoProductBooksData as an Observable from an AlternativesListRequest,
 * whose parameter is named mode here.
 */
package com.SelraTia.deals.data.api.server.service.books.list;

import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;

import rx.Observable;

public interface BooksListService {

  Observable<AutoProductBooksData> getBooksList(AlternativesListRequest mode);
}
