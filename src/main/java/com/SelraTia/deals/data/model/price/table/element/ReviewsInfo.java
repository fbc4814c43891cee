/*
 * Holds a review count and an average rating as strings, so callers must parse them before doing
 * arithmetic. It parcels reviews and then avgRating. There are no setters, so the values change
 * only through parsing or unparcelling.
 */
package com.SelraTia.deals.data.model.price.table.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Number of user reviews and their average rating, both as the server's text.
 */
public class ReviewsInfo implements Parcelable {

    @SerializedName("reviews")
    private String reviews;

    @SerializedName("avg_rating")
    private String avgRating;

    public ReviewsInfo() {
    }

    /**
     * Must read in writeToParcel's order, reviews first and then avgRating; swapping either side
     * silently swaps the two values.
     */
    protected ReviewsInfo(Parcel in) {
        reviews = in.readString();
        avgRating = in.readString();
    }

    public String getReviews() {
        return reviews;
    }

    public String getAvgRating() {
        return avgRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviews);
        dest.writeString(avgRating);
    }

    public static final Creator<ReviewsInfo> CREATOR = new Creator<ReviewsInfo>() {
        @Override
        public ReviewsInfo createFromParcel(Parcel in) {
            return new ReviewsInfo(in);
        }

        @Override
        public ReviewsInfo[] newArray(int size) {
            return new ReviewsInfo[size];
        }
    };
}
