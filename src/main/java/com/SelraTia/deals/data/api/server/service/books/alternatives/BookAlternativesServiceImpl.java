/*
 * Fetches book alternatives from the remote API on a background thread and delivers them on the
 * Android main thread. getBookAlternatives wraps the request and, inside flatMap, calls
 * bookAlternatives with the request id. It passes that call through MapException.mapException with
 * the errorMappers inherited from ErrorHandlerService. Nothing is requested until the returned
 * Observable is subscribed.
 */
package com.SelraTia.deals.data.api.server.service.books.alternatives;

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

public class BookAlternativesServiceImpl extends ErrorHandlerService implements BookAlternativesService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public BookAlternativesServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }


    @Override
    public Observable<Alternatives> getBookAlternatives(BaseRequest baseRequest) {
        // Calling the API inside flatMap instead of directly defers the remote call to
        // subscription. This lets subscribeOn move the call onto a newly created thread instead of
        // the caller's thread.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends Alternatives>>() {
                    @Override
                    public Observable<? extends Alternatives> call(BaseRequest baseRequest) {
                        return MapException.mapException(
                                remoteServerAPI.bookAlternatives(baseRequest.getId()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
