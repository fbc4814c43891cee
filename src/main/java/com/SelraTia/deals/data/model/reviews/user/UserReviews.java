/*
 * Extends BaseResponse with a summary object and a list of review containers, both filled by Gson
 * and null when their key is missing. The summary is the user-review Summary from the element
 * package, not the expert-review class of the same simple name.
 */
package com.SelraTia.deals.data.model.reviews.user;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.data.model.reviews.user.element.Summary;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of user reviews (user_reviews.php) with the rating summary of the product.
 */
public class UserReviews extends BaseResponse {

    @SerializedName("summary")
    private Summary summary;

    @SerializedName("reviews")
    private ArrayList<ReviewContainer> reviews;

    public UserReviews() {
    }

    public Summary getSummary() {
        return summary;
    }

    public ArrayList<ReviewContainer> getReviews() {
        return reviews;
    }
}
