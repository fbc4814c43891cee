/*
 * Fetches more deals from the remote API for a store and page type, with errors mapped by the
 * inherited errorMappers. The request is wrapped in just and flat-mapped, so the call runs on a
 * new thread once subscribed, and results are observed on another new thread.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.accessibility.MoreDealsRequest;
import com.SelraTia.deals.data.model.accessibility.MoreDealsResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FindMoreDealsServiceImpl extends ErrorHandlerService implements FindMoreDealsService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public FindMoreDealsServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<MoreDealsResponse> findMoreDeals(final MoreDealsRequest request) {
        return Observable.just(request).flatMap(
                new Func1<MoreDealsRequest, Observable<? extends MoreDealsResponse>>() {
                    @Override
                    public Observable<? extends MoreDealsResponse> call(
                            MoreDealsRequest request) {
                        // The store and page type are read from the request when the Observable is
                        // subscribed, not when findMoreDeals is called.
                        return MapException.mapException(remoteServerAPI.findMoreDeals(request.getStore(),
                                request.getPageType()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }
}
