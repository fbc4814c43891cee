/*
 * Fetches price tables from the remote API by request id, optionally narrowed by a color. Both
 * overloads wait until subscription to make the remote call, run it on a new thread and deliver
 * results on the Android main thread. Each passes the remote stream, with the inherited
 * errorMappers, through MapException.
 */
package com.SelraTia.deals.data.api.server.service.price.table;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PriceTableServiceImpl extends ErrorHandlerService
        implements PriceTableService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public PriceTableServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<PriceTable> getPriceTable(final BaseRequest baseRequest) {
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends PriceTable>>() {
                    @Override
                    public Observable<? extends PriceTable> call(final BaseRequest request) {
                        // Only the request id is sent; other BaseRequest fields play no part in
                        // this call.
                        return MapException.mapException(remoteServerAPI.priceTable(request.getId()), errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PriceTable> getPriceTable(final BaseRequest baseRequest, final String color) {
        // A null color falls back to the single-argument overload, so getPriceTable(request, null)
        // makes the same id-only call as getPriceTable(request); any non-null color goes to the
        // two-argument remote call.
        if(color != null)
            return Observable.just(baseRequest)
                    .flatMap(new Func1<BaseRequest, Observable<? extends PriceTable>>() {
                        @Override
                        public Observable<? extends PriceTable> call(final BaseRequest request) {
                            // color is captured from the enclosing method by the anonymous class,
                            // which is why the parameter is declared final.
                            return MapException.mapException(remoteServerAPI.priceTable(request.getId(), color), errorMappers);
                        }
                    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
        else
            return getPriceTable(baseRequest);
    }


}
