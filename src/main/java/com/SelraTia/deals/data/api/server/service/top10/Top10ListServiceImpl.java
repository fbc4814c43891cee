/*
 * Fetches top-ten lists and items from RemoteServerAPI as Observables. Each method emits its
 * single argument and defers the remote call into a flatMap. It wraps the result with
 * MapException.mapException and the errorMappers inherited from ErrorHandlerService. The call runs
 * on a new thread per subscription and its results arrive on the Android main thread. Nothing is
 * called until the returned Observable is subscribed.
 */
package com.SelraTia.deals.data.api.server.service.top10;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Top10ListServiceImpl extends ErrorHandlerService implements Top10ListService {

    private RemoteServerAPI remoteServerAPI;


    @Inject
    public Top10ListServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<Top10Response> getTop10Lists(String subcategory) {
        // Because the call sits inside flatMap, remoteServerAPI.top10Lists is invoked only on
        // subscription, on the thread chosen by subscribeOn. Subscribing twice calls it twice,
        // since Observable.just re-emits for each subscriber.
        return Observable.just(subcategory)
                .flatMap(new Func1<String, Observable<? extends Top10Response>>() {
                    @Override
                    public Observable<? extends Top10Response> call(String subcategory) {
                        return MapException.mapException(remoteServerAPI.top10Lists(subcategory),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Top10Response> getTop10Items(String id) {
        // Same chain as getTop10Lists, but the emitted id goes to top10Items.
        return Observable.just(id)
                .flatMap(new Func1<String, Observable<? extends Top10Response>>() {
                    @Override
                    public Observable<? extends Top10Response> call(String id) {
                        return MapException.mapException(remoteServerAPI.top10Items(id),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
