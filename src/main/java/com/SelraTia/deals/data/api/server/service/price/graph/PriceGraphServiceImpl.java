/*
 * Loads a PriceGraph by request id from RemoteServerAPI, passing the remote observable and
 * errorMappers from ErrorHandlerService to MapException. The call runs when subscribed, on a new
 * thread, and emits on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.price.graph;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PriceGraphServiceImpl extends ErrorHandlerService implements PriceGraphService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public PriceGraphServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<PriceGraph> getPriceGraph(BaseRequest baseRequest) {
        // Using just and flatMap builds the remote call at subscription time, inside the
        // subscribeOn scheduler.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends PriceGraph>>() {
                    @Override
                    public Observable<? extends PriceGraph> call(BaseRequest request) {
                        // Only getId is used from the request.
                        return MapException.mapException(remoteServerAPI.priceGraph(request.getId()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
