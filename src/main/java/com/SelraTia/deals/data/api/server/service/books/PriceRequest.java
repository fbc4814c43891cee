/*
 * Request value that pairs a seller string with the id passed up to BaseRequest. The seller is set
 * only in the constructor.
 */
package com.SelraTia.deals.data.api.server.service.books;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class PriceRequest extends BaseRequest {

    private String seller;

    public PriceRequest(String id, String seller) {
        super(id);
        this.seller = seller;
    }

    public String getSeller() {
        return seller;
    }
}
