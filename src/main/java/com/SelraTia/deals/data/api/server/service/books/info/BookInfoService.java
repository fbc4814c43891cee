/*
 * Contract for fetching BookInfo for a request as an RxJava Observable keyed by the request's id.
 */
package com.SelraTia.deals.data.api.server.service.books.info;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.books.BookInfo;

import rx.Observable;

public interface BookInfoService {

    Observable<BookInfo> getBookInfo(BaseRequest baseRequest);
}
