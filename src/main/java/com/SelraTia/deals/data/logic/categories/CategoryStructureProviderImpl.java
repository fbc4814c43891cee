/*
 * Keeps the category structure in a BehaviorSubject that is created with no initial value.
 * setCategoryStructure pushes a new value. observeCategoryStructure returns the subject itself, so
 * observers get the latest value and then every later one.
 */
package com.SelraTia.deals.data.logic.categories;

import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class CategoryStructureProviderImpl implements CategoryStructureProvider {

    private BehaviorSubject<CategoryStructureResponse> categoryStructure;

    @Inject
    public CategoryStructureProviderImpl() {
        if (categoryStructure == null) {
            categoryStructure = BehaviorSubject.create();
        }
    }

    @Override
    public CategoryStructureResponse getCategoryStructure() {
        // Blocks the calling thread until setCategoryStructure has been called at least once,
        // since the subject holds no value before then.
        return categoryStructure.toBlocking().first();
    }

    @Override
    public void setCategoryStructure(CategoryStructureResponse categoryStructureResponse) {
        categoryStructure.onNext(categoryStructureResponse);
    }

    @Override
    public Observable<CategoryStructureResponse> observeCategoryStructure() {
        return categoryStructure;
    }
}
