/*
 * Declares loading one page of filtered, sorted ProductData for a ProductDataRequest, returned as
 * an Observable.
 */
package com.SelraTia.deals.data.api.server.service.data;

import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;

import rx.Observable;

public interface ProductDataService {

    Observable<ProductData> getProductData(ProductDataRequest productDataRequest);
}
