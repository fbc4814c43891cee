/*
 * Carries the filter values that FilterProductDataServiceImpl sends to useFilter, on top of what
 * BaseRequest holds.
 */
package com.SelraTia.deals.data.api.server.service.filter;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class FiltersRequest extends BaseRequest {

    private String comparables;
    private String minPrice;
    private String maxPrice;
    private String property;

    /**
     * All five parameters are Strings, so swapping positions compiles silently. subcategory goes
     * to the BaseRequest constructor, and the rest are stored without checks, null included.
     */
    public FiltersRequest(String comparables,String subcategory, String minPrice, String maxPrice, String property) {
        super(subcategory);
        this.comparables = comparables;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.property = property;
    }

    public String getComparables() {
        return comparables;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getProperty() {
        return property;
    }
}
