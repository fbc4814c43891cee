/*
 * Request for one page of user reviews, adding a page number and a sort value to the id held by
 * BaseRequest.
 */
package com.SelraTia.deals.data.api.server.service.reviews.user;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class UserReviewsRequest extends BaseRequest {

    private int page;
    private int sort;

    public UserReviewsRequest(final String id, final int page, final int sort) {
        super(id);
        this.page = page;
        this.sort = sort;
    }

    public int getPage() {
        return page;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Overwrites the inherited id and leaves page and sort unchanged.
     */
    public void setId(final String id) {

        this.id = id;
    }
}
