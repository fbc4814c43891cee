/*
 * Fetches alternatives for one request id from the remote API and translates errors through the
 * inherited errorMappers. The request is wrapped with just and flatMap, so the remote call is only
 * made once something subscribes. That call runs on a new thread, and results and errors reach
 * subscribers on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AlternativesServiceImpl extends ErrorHandlerService implements AlternativesService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public AlternativesServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<Alternatives> getAlternatives(BaseRequest baseRequest) {
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends Alternatives>>() {
                    @Override
                    public Observable<? extends Alternatives> call(BaseRequest priceRequest) {
                        // Only the request id is sent. Failures from the remote observable pass
                        // through MapException together with the errorMappers inherited from
                        // ErrorHandlerService.
                        return
                                MapException.mapException(
                                        remoteServerAPI.alternatives(priceRequest.getId()),
                                        errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
