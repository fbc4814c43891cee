/*
 * Contract for getting one BookPrice as an Observable from a PriceRequest.
 */
package com.SelraTia.deals.data.api.server.service.books.price;

import com.SelraTia.deals.data.api.server.service.books.PriceRequest;
import com.SelraTia.deals.data.model.books.BookPrice;

import rx.Observable;

public interface BookPriceService {

  Observable<BookPrice> getBookPrice(PriceRequest priceRequest);
}
