/*
 * Server reply to a posted review. isPosted is false when the JSON has no posted key, because the
 * boolean defaults to false.
 */
package com.SelraTia.deals.data.model.reviews.write;

import com.google.gson.annotations.SerializedName;

public class WriteReviewResponse {

    @SerializedName("posted")
    private boolean posted;

    public boolean isPosted() {
        return posted;
    }
}
