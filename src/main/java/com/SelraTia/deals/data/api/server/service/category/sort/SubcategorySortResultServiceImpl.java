/*
 * Requests products sorted by a chosen option from RemoteServerAPI, forwarding the request's
 * comparables, subcategory and sort option unchanged. The remote Observable passes through
 * MapException with the inherited errorMappers. Wrapping the request in just and flatMap defers
 * the remote call until subscription, which runs on a new thread, and emissions arrive on the
 * Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SubcategorySortResultServiceImpl extends ErrorHandlerService implements SubcategorySortResultService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public SubcategorySortResultServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProductData> getSort(SubcategorySortRequest sortRequest) {
        return Observable.just(sortRequest)
                .flatMap(new Func1<SubcategorySortRequest, Observable<? extends ProductData>>() {
                    @Override
                    public Observable<? extends ProductData> call(SubcategorySortRequest sortRequest) {
                        // A null sortRequest makes the getter calls throw inside flatMap. That
                        // failure reaches the subscriber as onError, not the caller of getSort.
                        return MapException.mapException(
                                remoteServerAPI.sortProductData(
                                        sortRequest.getComparables(),
                                        sortRequest.getSubcategory(),
                                        sortRequest.getSortOption()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
