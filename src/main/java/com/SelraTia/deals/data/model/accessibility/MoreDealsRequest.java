/*
 * Holds a store and a page type, set once in the constructor and only read afterwards.
 */
package com.SelraTia.deals.data.model.accessibility;

/**
 * Store and page type the price alert service asks more deals for (find.php).
 */
public class MoreDealsRequest {

    private String store;

    private String pageType;

    public MoreDealsRequest(String store, String pageType) {
        this.store = store;
        this.pageType = pageType;
    }

    public String getStore() {
        return store;
    }

    public String getPageType() {
        return pageType;
    }
}
