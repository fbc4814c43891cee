/*
 * Loads AutoProductDealsData from RemoteServerAPI in two variants that differ only in which
 * request value is sent and which endpoint is called. getDealsList sends the request id to
 * dealsList, and getDealsListRecomm sends the subcategory to dealsListRecomm. Both defer the call
 * to subscription, run it on a new thread, route the result through MapException with the
 * inherited errorMappers, and deliver it on the Android main thread. Dagger constructs the service
 * with the API and then injects the ErrorHandlerService members.
 */
package com.SelraTia.deals.data.api.server.service.deals.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DealsListServiceImpl extends ErrorHandlerService implements DealsListService {

    /**
     * Set only by the constructor and shared by both list methods.
     */
    private RemoteServerAPI remoteServerAPI;

    @Inject
    public DealsListServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<AutoProductDealsData> getDealsList(final AlternativesListRequest request) {
        return Observable.just(request)
                .flatMap(new Func1<AlternativesListRequest, Observable<? extends AutoProductDealsData>>() {
                    @Override
                    public Observable<? extends AutoProductDealsData> call(AlternativesListRequest request) {
                        // Uses only request.getId(), so the request's subcategory has no effect on
                        // this variant.
                        return MapException
                                .mapException(remoteServerAPI.dealsList(request.getId()),
                                        errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AutoProductDealsData> getDealsListRecomm(final AlternativesListRequest request) {
        // The pipeline is the same as in getDealsList: each subscription repeats the remote call
        // on its own new thread.
        return Observable.just(request)
                .flatMap(new Func1<AlternativesListRequest, Observable<? extends
                        AutoProductDealsData>>() {
                    @Override
                    public Observable<? extends AutoProductDealsData> call(AlternativesListRequest request) {
                        // Keyed by subscategory rather than id, so a request built for one variant
                        // may lack the value the other needs.
                        return MapException
                                .mapException(remoteServerAPI.dealsListRecomm(request.getSubcategory()),
                                        errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
