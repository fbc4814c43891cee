/*
 * Contract for holding a single product description in an observable that can be set, read with
 * blocking, observed with its latest value, and reset.
 */
package com.SelraTia.deals.data.logic.description;

import com.SelraTia.deals.data.model.product.ProductDescription;

import rx.subjects.BehaviorSubject;

public interface SpecsProvider {

    public ProductDescription getBlockingProductDescription();

    public void setProductDescription(ProductDescription productDescription);

    public BehaviorSubject<ProductDescription> observeProductDescriptionWithPrevious();

    public void reset();
}
