/*
 * Implements FilterProductDataService by forwarding a FiltersRequest's five values to
 * remoteServerAPI.useFilter, subscribing on a new thread and observing on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.filter;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FilterProductDataServiceImpl extends ErrorHandlerService implements FilterProductDataService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public FilterProductDataServiceImpl(RemoteServerAPI remoteServerAPI){
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProductData> useFilters(FiltersRequest filtersRequest){
        // Because useFilter is called inside flatMap, the request is only made on subscription,
        // once per subscriber, on a thread from Schedulers.newThread. errorMappers is inherited
        // from ErrorHandlerService.
        return Observable.just(filtersRequest)
                .flatMap(new Func1<FiltersRequest, Observable<? extends ProductData>>() {
                    @Override
                    public Observable<? extends ProductData> call(FiltersRequest filtersRequest) {
                        // Arguments go by position as comparables, id, minPrice, maxPrice,
                        // property. The prices and property come from the request unchanged, so a
                        // null or unparsed price string reaches useFilter as is.
                        return MapException.mapException(remoteServerAPI.useFilter(filtersRequest.getComparables(),
                                filtersRequest.getId() ,filtersRequest.getMinPrice(), filtersRequest.getMaxPrice(), filtersRequest.getProperty()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
