/*
 * Fetches an offline price table from the remote API, passing the request's id, distance, latitude
 * and longitude through. The call starts only on subscription and runs on a new thread, and
 * results arrive on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.price.table;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.OfflineRequest;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OfflinePriceTableServiceImpl extends ErrorHandlerService
        implements OfflinePriceTableService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public OfflinePriceTableServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<OfflinePriceTable> getOfflinePriceTable(final OfflineRequest offlineRequest) {
        // Wrapping the request in just and flatMap defers the remote call until subscription, so
        // each subscription issues its own request.
        return Observable.just(offlineRequest)
                .flatMap(new Func1<OfflineRequest, Observable<? extends OfflinePriceTable>>() {
                    @Override
                    public Observable<? extends OfflinePriceTable> call(final OfflineRequest request) {
                        // The remote Observable goes through MapException together with the
                        // errorMappers inherited from ErrorHandlerService before it is flattened
                        // into the result.
                        return MapException.mapException(remoteServerAPI.offlinePriceTable(request.getId(), request.getDistance(), request.getLatitude(), request.getLongitude()), errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
