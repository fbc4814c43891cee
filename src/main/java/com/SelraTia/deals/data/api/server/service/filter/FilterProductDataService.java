/*
 * Declares the filtering contract: a FiltersRequest is turned into an Observable emitting
 * ProductData.
 */
package com.SelraTia.deals.data.api.server.service.filter;

import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;

import rx.Observable;

public interface FilterProductDataService {

    Observable<ProductData> useFilters(FiltersRequest filtersRequest);
}
