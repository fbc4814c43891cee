/*
 * Holds the three strings criteria, line and rating, filled by Gson from the keys of the same
 * names. When parceled, they are written and read as three strings in that fixed order.
 */
package com.SelraTia.deals.data.model.reviews.expert.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One criterion row of an expert review breakdown; rating is kept as the string received.
 * Serializable because ExpertReviews parcels its breakdown list with writeSerializable.
 */
public class Breakdown implements Parcelable, Serializable {
    @SerializedName("criteria")
    private String criteria;

    @SerializedName("line")
    private String line;

    @SerializedName("rating")
    private String rating;

    /**
     * Public no-argument constructor for building an instance outside a Parcel.
     */
    public Breakdown() {}

    /**
     * Used only by CREATOR. It reads criteria, line and rating in the order writeToParcel writes
     * them, and any change must be made on both sides.
     */
    private Breakdown(Parcel in) {
        criteria = in.readString();
        line = in.readString();
        rating = in.readString();
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(criteria);
        dest.writeString(line);
        dest.writeString(rating);
    }

    /**
     * Android uses this creator to rebuild a Breakdown or a Breakdown array from a Parcel.
     */
    public static final Parcelable.Creator<Breakdown> CREATOR
            = new Parcelable.Creator<Breakdown>() {
        public Breakdown createFromParcel(Parcel in) {
            return new Breakdown(in);
        }

        public Breakdown[] newArray(int size) {
            return new Breakdown[size];
        }
    };
}
