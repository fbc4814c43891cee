/*
 * Fetches a NonComparable by request id from RemoteServerAPI, passing the result with the
 * inherited errorMappers to MapException. The request is wrapped and flat-mapped, so the remote
 * call is made at subscription, on a new thread, with results on the main thread.
 */
package com.SelraTia.deals.data.api.server.service.non;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.non.NonComparable;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NonComparableServiceImpl extends ErrorHandlerService implements NonComparableService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public NonComparableServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<NonComparable> getNonComparable(BaseRequest baseRequest) {
        // Deferring through flatMap keeps the network call off the caller's thread, because it
        // runs inside the subscription.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends NonComparable>>() {
                    @Override
                    public Observable<? extends NonComparable> call(BaseRequest request) {
                        // Only the id is read from the request, so other fields of BaseRequest
                        // have no effect here.
                        return MapException.mapException(remoteServerAPI.nonComparable(request.getId()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
