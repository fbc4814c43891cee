/*
 * Fetches a product description from the remote API using only the request id. It follows the same
 * pattern as the price table services: the call waits until subscription, runs on a new thread and
 * is observed on the Android main thread, with the inherited errorMappers applied through
 * MapException.
 */
package com.SelraTia.deals.data.api.server.service.product;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProductDescriptionServiceImpl extends ErrorHandlerService
        implements ProductDescriptionService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public ProductDescriptionServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProductDescription> getProductDescription(final BaseRequest baseRequest) {
        // The remote call sits inside flatMap, so calling this method only builds the pipeline,
        // and nothing reaches the server until a subscriber attaches.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends ProductDescription>>() {
                    @Override
                    public Observable<? extends ProductDescription> call(final BaseRequest request) {
                        return MapException.mapException(remoteServerAPI.productDescription(request.getId()), errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
