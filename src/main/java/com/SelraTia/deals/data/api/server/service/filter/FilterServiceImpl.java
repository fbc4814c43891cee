/*
 * Implements FilterService by calling remoteServerAPI.filter with a request's id and page name.
 * The call runs on a new thread, and results are delivered on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.filter;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.filter.FiltersContainer;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FilterServiceImpl extends ErrorHandlerService implements FilterService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public FilterServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<FiltersContainer> getFilters(final BaseRequest baseRequest){
        return Observable.just(baseRequest)
                    .flatMap(new Func1<BaseRequest, Observable<? extends FiltersContainer>>() {
                        @Override
                        public Observable<? extends FiltersContainer> call(BaseRequest baseRequest) {
                            // The filter call runs once per subscription inside flatMap, and its
                            // Observable plus the inherited errorMappers pass through
                            // MapException.mapException.
                            return MapException.mapException(remoteServerAPI.filter(baseRequest.getId(),
                                    baseRequest.getPageName()),errorMappers);
                        }
                    }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());

    }
}
