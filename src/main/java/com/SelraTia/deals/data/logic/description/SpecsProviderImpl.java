/*
 * Keeps the current product description in a BehaviorSubject, so observers receive the latest
 * value and every later one. Setting a description pushes it into the subject, and the blocking
 * getter waits for the first value.
 */
package com.SelraTia.deals.data.logic.description;

import com.SelraTia.deals.data.model.product.ProductDescription;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class SpecsProviderImpl implements SpecsProvider {

    private BehaviorSubject<ProductDescription> productDescription;

    @Inject
    public SpecsProviderImpl() {
        if (productDescription == null) {
            productDescription = BehaviorSubject.create();
        }
    }

    @Override
    public ProductDescription getBlockingProductDescription() {
        // Returns at once when a value is already held, and otherwise blocks the calling thread
        // until setProductDescription() is called.
        return productDescription.toBlocking().first();
    }

    @Override
    public void setProductDescription(ProductDescription productDescription) {
        this.productDescription.onNext(productDescription);
    }

    @Override
    public BehaviorSubject<ProductDescription> observeProductDescriptionWithPrevious() {
        return productDescription;
    }

    @Override
    public void reset() {
        // Observers still holding the previous subject see no values set after this call, and the
        // blocking getter waits again until a new value is set.
        this.productDescription = BehaviorSubject.create();
    }
}
