/*
 * Loads DealInfo for a request's id from RemoteServerAPI as a cold RxJava stream, using the same
 * pipeline as the alternatives service. Dagger calls the constructor with the API binding and then
 * injects the ErrorHandlerService members that supply errorMappers. Work happens on a new thread
 * per subscription and values are delivered on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.deals.info;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DealInfoServiceImpl extends ErrorHandlerService implements DealInfoService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public DealInfoServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<DealInfo> getDealInfo(final BaseRequest request) {
        // Nothing is requested until subscription; each new subscription calls dealInfo again
        // rather than reusing an earlier response.
        return Observable.just(request)
                .flatMap(new Func1<BaseRequest, Observable<? extends DealInfo>>() {
                    @Override
                    public Observable<? extends DealInfo> call(BaseRequest request) {
                        // Only the id leaves the request object; any other BaseRequest data is
                        // ignored here.
                        return MapException.mapException(remoteServerAPI.dealInfo(request.getId()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
