/*
 * Holds a feed page number and a set of category ids, which the product feed service joins into
 * one comma-separated filter string.
 */
package com.SelraTia.deals.data.api.server.service.productfeed;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

import java.util.Set;

public class ProductFeedRequest extends BaseRequest {
    private int page;
    private Set<String> categories;

    public ProductFeedRequest(int page, Set<String> categories) {
        // Starts with a null id; setId fills the inherited field later.
        super(null);
        this.categories = categories;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public Set<String> getCategories() {
        return categories;
    }

    public void setId(String id){
        this.id = id;
    }
}
