/*
 * Gson model of a book's details response: a string-to-string map of key details plus a review
 * text.
 */
package com.SelraTia.deals.data.model.books;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BookDetails extends BaseResponse {

    /**
     * Keys and values come straight from the JSON object; a missing key leaves the map null.
     */
    @SerializedName("key_details")
    private HashMap<String, String> keyDetails;
    @SerializedName("review")
    private String review;

    public HashMap<String, String> getKeyDetails() {
        return keyDetails;
    }

    public void setKeyDetails(HashMap<String, String> keyDetails) {
        this.keyDetails = keyDetails;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }
}
