/*
 * Declares fetching ProductData re-sorted according to a SubcategorySortRequest, returned as an
 * RxJava Observable.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;

import rx.Observable;

public interface SubcategorySortResultService {
    Observable<ProductData> getSort(SubcategorySortRequest sortRequest);
}
