/*
 * Fetches book search results from the remote API for a given subcategory, query and page,
 * returning them as an Observable whose errors are translated by MapException with the inherited
 * errorMappers.
 */
package com.SelraTia.deals.data.api.server.service.search.result;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchBookServiceImpl extends ErrorHandlerService implements SearchBookService {
    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public SearchBookServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }


    @Override
    public Observable<AutoProductBooksData> getSearchResult(ProductDataRequest productDataRequest) {
        // Wrapping the request with just and flatMap defers the remote call until subscription;
        // the call runs on a new thread and its result is observed on the Android main thread.
        return Observable.just(productDataRequest).flatMap(new Func1<ProductDataRequest, Observable<? extends AutoProductBooksData>>() {
            @Override
            public Observable<? extends AutoProductBooksData> call(ProductDataRequest productDataRequest) {
                // Price bounds and properties on the request are not sent by this search.
                return MapException.mapException(remoteServerAPI.searchBooks(productDataRequest.getSubcategory(), productDataRequest.getQuery(), productDataRequest.getPage()), errorMappers);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
