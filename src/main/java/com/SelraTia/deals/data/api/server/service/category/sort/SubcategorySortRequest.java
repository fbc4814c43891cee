/*
 * Holds the three strings that SubcategorySortResultServiceImpl passes, in field order, to
 * RemoteServerAPI.sortProductData. Values are stored as given, nulls included, and there are no
 * setters to change them.
 */
package com.SelraTia.deals.data.api.server.service.category.sort;

public class SubcategorySortRequest {

    private String comparables;
    private String subcategory;
    private String sortOption;

    public SubcategorySortRequest(String comparables, String subcategory, String sortOption) {
        this.comparables = comparables;
        this.subcategory = subcategory;
        this.sortOption = sortOption;
    }

    public String getComparables() {
        return comparables;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getSortOption() {
        return sortOption;
    }
}
