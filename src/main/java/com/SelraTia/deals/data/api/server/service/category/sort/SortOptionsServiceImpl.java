/*
 * Fetches sort options from RemoteServerAPI using either an id or a page name, and passes the
 * remote Observable through MapException with the inherited errorMappers. The remote call sits
 * inside flatMap, so it is made only when someone subscribes. That subscription runs on a fresh
 * thread, and results are delivered on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SortOptionsServiceImpl extends ErrorHandlerService implements SortOptionsService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public SortOptionsServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SortOptions> getSortOptions(BaseRequest baseRequest) {
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends SortOptions>>() {
                    @Override
                    public Observable<? extends SortOptions> call(BaseRequest baseRequest) {
                        // An id takes precedence over the page name. Id "42" with page name "home"
                        // sends ("42", null), and a null id sends (null, "home").
                        String id = null, pageName = null;
                        if (baseRequest.getId() != null) {
                            id = baseRequest.getId();
                        } else {
                            pageName = baseRequest.getPageName();
                        }
                        return MapException.mapException(remoteServerAPI.sortOptions(id, pageName), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
