/*
 * Implements DealsService by turning a DealsRequest's id and start value into a
 * remoteServerAPI.deals call. The call runs on a new thread, and results are delivered on the
 * Android main thread. Both methods build the same pipeline.
 */
package com.SelraTia.deals.data.api.server.service.deals.listpage;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.deals.DealsRequest;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DealsServiceImpl extends ErrorHandlerService implements DealsService{

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public DealsServiceImpl(RemoteServerAPI remoteServerAPI){
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<AutoProductDealsData> getDealsList(DealsRequest dealsRequest){
        // Starting from just(request) and calling deals inside flatMap defers the remote call
        // until subscription. It then runs on the subscribeOn thread, again for each new
        // subscriber, and getDealsList itself does no I/O.
        return Observable.just(dealsRequest)
                    .flatMap(new Func1<DealsRequest, Observable<? extends AutoProductDealsData>>() {
                        @Override
                        public Observable<? extends AutoProductDealsData> call(DealsRequest dealsRequest) {
                            // The remote Observable and errorMappers, inherited from
                            // ErrorHandlerService, go through MapException.mapException, and its
                            // result is what subscribers receive.
                            return MapException.mapException(remoteServerAPI.deals(dealsRequest.getId(), dealsRequest.getStart()),
                                    errorMappers);
                        }
                    }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AutoProductDealsData> getDealsListTest(DealsRequest dealsRequest) {
        // Same pipeline and arguments as getDealsList, so both produce the same remote request and
        // the same threading.
        return Observable.just(dealsRequest)
                .flatMap(new Func1<DealsRequest, Observable<? extends AutoProductDealsData>>() {
                    @Override
                    public Observable<? extends AutoProductDealsData> call(DealsRequest dealsRequest) {
                        return MapException.mapException(remoteServerAPI.deals(dealsRequest.getId(), dealsRequest.getStart()),
                                errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
