/*
 * Fetches the Alternatives for a request's id from RemoteServerAPI as a cold RxJava stream. The
 * remote call runs on a freshly created thread and its results reach the Android main thread.
 * Dagger builds the instance through the annotated constructor and then injects the
 * ErrorHandlerService members. The mapping call reads errorMappers from that superclass.
 */
package com.SelraTia.deals.data.api.server.service.deals.alternatives;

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

public class DealAlternativesServiceImpl extends ErrorHandlerService implements
        DealAlternativesService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public DealAlternativesServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<Alternatives> getDealAlternatives(final BaseRequest request) {
        // Wrapping the request in just plus flatMap defers the RemoteServerAPI call until
        // subscription, so every subscriber triggers a separate call on a new thread.
        return Observable.just(request)
                .flatMap(new Func1<BaseRequest, Observable<? extends Alternatives>>() {
                    @Override
                    public Observable<? extends Alternatives> call(BaseRequest request) {
                        // The remote result goes through MapException with the inherited
                        // errorMappers, which is read only at subscription time, after member
                        // injection.
                        return MapException.mapException(remoteServerAPI.dealAlternatives(request.getId()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
