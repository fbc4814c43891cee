/*
 * Runs a product search through the remote API and returns the result as an Observable, with
 * errors translated by MapException using errorMappers that member injection sets after
 * construction.
 */
package com.SelraTia.deals.data.api.server.service.search.result;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.model.search.NewSearchResult;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchResultServiceImpl extends ErrorHandlerService implements SearchResultService {
    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public SearchResultServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }


    @Override
    public Observable<NewSearchResult> getSearchResult(ProductDataRequest productDataRequest) {
        // flatMap issues the remote call only on subscription, so each subscriber triggers its own
        // request on a new thread, observed on the Android main thread.
        return Observable.just(productDataRequest).flatMap(new Func1<ProductDataRequest, Observable<? extends NewSearchResult>>() {
            @Override
            public Observable<? extends NewSearchResult> call(ProductDataRequest productDataRequest) {
                // Unlike the book search, no subcategory is sent; query, page, price bounds and
                // properties go through in that order.
                return MapException.mapException(remoteServerAPI.searchResult(productDataRequest.getQuery(), productDataRequest.getPage(),productDataRequest.getMinPrice(),
                        productDataRequest.getMaxPrice(),productDataRequest.getProperties()), errorMappers);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
