/*
 * Fetches Saves from the remote API using the request's id and maps errors through the inherited
 * errorMappers. The work runs on a new thread, and results are delivered on the Android main
 * thread.
 */
package com.SelraTia.deals.data.api.server.service.user.save.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SavesServiceImpl extends ErrorHandlerService implements SavesService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public SavesServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    public Observable<Saves> saves(BaseRequest baseRequest) {
        // Wrapping the request in just and flatMap defers the remoteServerAPI.saves call until
        // subscription. That way the call runs on the subscribeOn thread rather than on the
        // caller's thread.
        return Observable.just(baseRequest).flatMap(new Func1<BaseRequest, Observable<? extends Saves>>() {

            @Override
            public Observable<? extends Saves> call(BaseRequest baseRequest) {
                return MapException.mapException(remoteServerAPI.saves(baseRequest.getId()), errorMappers);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
