/*
 * Loads one page of product data by spreading a ProductDataRequest's fields over
 * RemoteServerAPI.productData. The resulting Observable passes through MapException with the
 * inherited errorMappers. Nothing is fetched until subscription.
 */
package com.SelraTia.deals.data.api.server.service.data;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProductDataServiceImpl extends ErrorHandlerService implements ProductDataService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public ProductDataServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProductData> getProductData(ProductDataRequest productDataRequest) {
        return Observable.just(productDataRequest)
                .flatMap(new Func1<ProductDataRequest, Observable<? extends ProductData>>() {
                    @Override
                    public Observable<? extends ProductData> call(ProductDataRequest productDataRequest) {
                        // The argument order differs from the request's field order: page name
                        // comes third and query last. Any change to productData's parameters must
                        // be mirrored here.
                        return MapException.mapException(remoteServerAPI.productData(
                                productDataRequest.getComparables(),
                                productDataRequest.getSubcategory(),
                                productDataRequest.getPageName(),
                                productDataRequest.getMinPrice(),
                                productDataRequest.getMaxPrice(),
                                productDataRequest.getProperties(),
                                productDataRequest.getSort(),
                                productDataRequest.getPage(),
                                productDataRequest.getQuery()), errorMappers)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });
    }
}
