/*
 * Pairs the id kept by BaseRequest with an int start value that is set once at construction and
 * only read afterwards.
 */
package com.SelraTia.deals.data.api.server.service.deals;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class DealsRequest extends BaseRequest {

    private int start;

    public DealsRequest(String id, int start) {
        super(id);
        this.start = start;
    }

    public int getStart() {
        return start;
    }
}
