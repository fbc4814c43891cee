/*
 * Fetches product data from RemoteServerAPI in two variants and hands each remote observable, with
 * the inherited errorMappers, to MapException. Both methods follow the same steps: wrap the
 * request, defer the remote call into a flatMap, run it on a new thread and deliver results on the
 * Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AutoProductDataListServiceImpl extends ErrorHandlerService implements AutoProductDataListService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public AutoProductDataListServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProductData> getAutoProductDataList(AlternativesListRequest baseRequest) {
        // Wrapping the request with just and flatMap means the remote call is built only when the
        // returned observable is subscribed, on the subscribeOn thread, not during this method
        // call.
        return Observable.just(baseRequest)
                .flatMap(new Func1<AlternativesListRequest, Observable<? extends ProductData>>() {
                    @Override
                    public Observable<? extends ProductData> call(AlternativesListRequest request) {
                        // Only the request id is sent; errorMappers comes from
                        // ErrorHandlerService.
                        return MapException.mapException(remoteServerAPI.autoProductData(request.getId()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ProductData> getAutoProductDataListRecomm(AlternativesListRequest baseRequest) {
        return Observable.just(baseRequest)
                .flatMap(new Func1<AlternativesListRequest, Observable<? extends ProductData>>() {
                    @Override
                    public Observable<? extends ProductData> call(AlternativesListRequest request) {
                        // Passes comparable, subcategory, low price and high price in that order,
                        // followed by a fixed string argument.
                        return MapException.mapException(remoteServerAPI.autoProductDataRecomm(request.getComparable(),request.getSubcategory(),request.getLowPrice(),request.getHighPrice(),"pricehtol"), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
