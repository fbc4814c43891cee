/*
 * Holds six string fields read by Gson, including rating and date as unparsed strings, and has no
 * setters. As a Serializable, a list of these can go into a parcel as one serialized value, which
 * works only while every field stays serializable, as String is.
 */
package com.SelraTia.deals.data.model.reviews.expert.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One expert review. Serializable because ExpertReviews parcels its review list with
 * writeSerializable.
 */
public class Review implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;

    @SerializedName("image")
    private String image;

    @SerializedName("rating")
    private String rating;

    @SerializedName("review_date")
    private String reviewDate;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    public String getReviewDate() {
        return reviewDate;
    }
}
