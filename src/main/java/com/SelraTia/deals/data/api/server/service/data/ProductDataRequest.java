/*
 * Flattens a SubcategoryLink and a page number into the plain string fields that
 * ProductDataServiceImpl passes to RemoteServerAPI.productData. All conversion happens once, in
 * the constructor, and the getters only return the stored values. Any source value that is null
 * leaves its field null.
 */
package com.SelraTia.deals.data.api.server.service.data;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

public class ProductDataRequest {

    /**
     * Holds "1", "0" or null, encoded from the link's Boolean comparables flag.
     */
    private String comparables;
    private String subcategory;
    private String query;
    /**
     * Pipe-joined filter properties, or null when the link has no filters or the property list is
     * empty.
     */
    private String properties;
    private String minPrice;
    private String maxPrice;
    private String pageName;
    private String sort;
    private int page;

    public ProductDataRequest(SubcategoryLink subcategoryLink, int page) {

        // subcategoryLink must be non-null, and its category becomes the subcategory.
        this.subcategory = subcategoryLink.getCategory();

        if(subcategoryLink.getComparables() != null){
            this.comparables = subcategoryLink.getComparables() ? "1" : "0";
        } else {
            this.comparables = null;
        }

        if(subcategoryLink.getPageName() != null) {
            this.pageName = subcategoryLink.getPageName();
        }

        if(subcategoryLink.getQuery() != null) {
            this.query = subcategoryLink.getQuery();
        }

        if(subcategoryLink.getSort() != null) {
            this.sort = subcategoryLink.getSort();
        }

        // When filters are present, their property list must be non-null, because size() is called
        // on it without a check.
        if(subcategoryLink.getFilters() != null){

            if(subcategoryLink.getFilters().getProperties().size() > 0) {
                // An empty list leaves properties null, while a list holding only nulls yields the
                // empty string.
                this.properties = "";
                for (String property : subcategoryLink.getFilters().getProperties()) {
                    if(property != null) {
                        this.properties += property + "|";
                    }
                }

                if(this.properties.length() > 0) {
                    // Drops the separator the loop leaves at the end, so properties ["a", null,
                    // "b"] give "a|b|" and then "a|b".
                    this.properties = this.properties.substring(0, this.properties.length() - 1);
                }
            }

            if(subcategoryLink.getFilters().getPrice() != null){
                if(subcategoryLink.getFilters().getPrice().getMax() != null){
                    this.maxPrice = subcategoryLink.getFilters().getPrice().getMax();
                }

                if(subcategoryLink.getFilters().getPrice().getMin() != null){
                    this.minPrice = subcategoryLink.getFilters().getPrice().getMin();
                }
            }
        }

        this.page = page;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getComparables() {
        return comparables;
    }

    public String getQuery() {
        return query;
    }

    public String getProperties() {
        return properties;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getSort() {
        return sort;
    }

    public int getPage() {
        return page;
    }

    public String getPageName() {
        return pageName;
    }
}
