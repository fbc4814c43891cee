/*
 * Gson model of a user review summary. It holds a float recommend percent, an int recommend count,
 * three strings (average rating, ratings, reviews) and a ratings_bar map of strings. It parcels
 * these in one fixed order: float, int, the three strings, then the map through writeSerializable.
 * The protected constructor reads them back in that same order. The fields are declared at the end
 * of the class.
 */
package com.SelraTia.deals.data.model.reviews.user.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Summary implements Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side shifts every later
     * value.
     */
    protected Summary (Parcel in){
        recommendPercent = in.readFloat();
        numRecommends = in.readInt();
        avgRatings = in.readString();
        ratings = in.readString();
        reviews = in.readString();
        // A HashMap is Serializable, so the map round-trips whole. The cast is unchecked, and a
        // null map comes back as null.
        ratingsBar = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two numeric fields are primitives, so they hold 0 when their JSON keys are missing.
        dest.writeFloat(recommendPercent);
        dest.writeInt(numRecommends);
        dest.writeString(avgRatings);
        dest.writeString(ratings);
        dest.writeString(reviews);
        dest.writeSerializable(ratingsBar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild a Summary or a Summary array from a Parcel.
     */
    public static final Parcelable.Creator<Summary> CREATOR = new Parcelable.Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel in) {
            return new Summary(in);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    public float getRecommendPercent() {
        return recommendPercent;
    }

    public void setRecommendPercent(float recommendPercent) {
        this.recommendPercent = recommendPercent;
    }

    public int getNumRecommends() {
        return numRecommends;
    }

    public void setNumRecommends(int numRecommends) {
        this.numRecommends = numRecommends;
    }

    public String getAvgRatings() {
        return avgRatings;
    }

    public void setAvgRatings(String avgRatings) {
        this.avgRatings = avgRatings;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getReviews() {
        return reviews;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public HashMap<String, String> getRatingsBar() {
        return ratingsBar;
    }

    public void setRatingsBar(HashMap<String, String> ratingsBar) {
        this.ratingsBar = ratingsBar;
    }

    @SerializedName("recommend_percent")
    private float recommendPercent;
    @SerializedName("num_recommends")
    private int numRecommends;
    /**
     * The JSON key is singular "avg_rating", while the field is named avgRatings.
     */
    @SerializedName("avg_rating")
    private String avgRatings;
    @SerializedName("ratings")
    private String ratings;
    @SerializedName("reviews")
    private String reviews;
    /**
     * Keys and values are both kept as strings exactly as received, with no numeric parsing.
     */
    @SerializedName("ratings_bar")
    private HashMap<String, String> ratingsBar;
}
