/*
 * Declares the contract for fetching a product description, delivered as an Observable, for a
 * BaseRequest.
 */
package com.SelraTia.deals.data.api.server.service.product;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.product.ProductDescription;

import rx.Observable;

public interface ProductDescriptionService {

    Observable<ProductDescription> getProductDescription(BaseRequest baseRequest);
}
