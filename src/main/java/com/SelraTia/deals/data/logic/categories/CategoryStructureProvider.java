/*
 * Holds the category structure, which can be read once set, replaced, or observed as it changes.
 */
package com.SelraTia.deals.data.logic.categories;

import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;

import rx.Observable;

public interface CategoryStructureProvider {
    CategoryStructureResponse getCategoryStructure();

    void setCategoryStructure(CategoryStructureResponse categoryStructureResponse);

    Observable<CategoryStructureResponse> observeCategoryStructure();
}
