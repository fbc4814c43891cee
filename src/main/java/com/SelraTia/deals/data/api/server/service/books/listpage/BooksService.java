/*
 * Contract for getting a page of AutoProductBooksData as an Observable described by a
 * BooksRequest.
 */
package com.SelraTia.deals.data.api.server.service.books.listpage;

import com.SelraTia.deals.data.api.server.service.books.BooksRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;

import rx.Observable;

public interface BooksService {

  Observable<AutoProductBooksData> getBooksList(BooksRequest booksRequest);
}
