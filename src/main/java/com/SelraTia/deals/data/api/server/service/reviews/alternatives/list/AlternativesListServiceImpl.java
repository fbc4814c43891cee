/*
 * Fetches an alternatives list from the remote API using the request's id and translates failures
 * through the inherited errorMappers. Wrapping the request in just and flatMap delays the remote
 * call until subscription. That call runs on a new thread, and results and errors are delivered on
 * the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.alternatives.AlternativesList;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AlternativesListServiceImpl extends ErrorHandlerService implements AlternativesListService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public AlternativesListServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<AlternativesList> getAlternativesList(AlternativesListRequest alternativesListRequest) {
        return Observable.just(alternativesListRequest)
                .flatMap(new Func1<AlternativesListRequest, Observable<? extends AlternativesList>>() {
                    @Override
                    public Observable<? extends AlternativesList> call(AlternativesListRequest priceRequest) {

                        // Only getId reaches the remote call; the subcategory, price band and
                        // counts set on the request are not passed here.
                        return
                                MapException.mapException(
                                        remoteServerAPI.alternativesList(priceRequest.getId()),
                                        errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
