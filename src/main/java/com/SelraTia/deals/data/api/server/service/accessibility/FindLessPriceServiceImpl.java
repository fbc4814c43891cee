/*
 * Asks the remote API for a lower price on a product and maps server errors through the inherited
 * errorMappers. The request is wrapped in just and flat-mapped into the call, which runs on a new
 * thread; results are observed on another new thread.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.accessibility.LessPrice;
import com.SelraTia.deals.data.model.accessibility.LessPriceRequest;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FindLessPriceServiceImpl extends ErrorHandlerService implements FindLessPriceService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public FindLessPriceServiceImpl(RemoteServerAPI remoteServerAPI ) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<LessPrice> findLessPrice(final LessPriceRequest request) {
        return Observable.just(request).flatMap(
                new Func1<LessPriceRequest, Observable<? extends LessPrice>>() {
                    @Override
                    public Observable<? extends LessPrice> call(
                            LessPriceRequest request) {
                        // At subscription time the store name, product title, product price and
                        // extra info are read from the request and passed to the server call in
                        // that order.
                        return MapException.mapException(remoteServerAPI.findLessPrice(request.getStoreName(),
                                request.getProductTitle(), request.getProductPrice(), request.getExtraInfo()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }


}
