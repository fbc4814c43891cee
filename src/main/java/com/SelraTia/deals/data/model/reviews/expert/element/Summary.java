/*
 * Wraps one string rating in a Parcelable that writeToParcel writes and the Parcel constructor
 * reads back. The rating stays a string, so callers parse it before using it as a number, and it
 * is null when the key was absent.
 */
package com.SelraTia.deals.data.model.reviews.expert.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of the expert reviews: their overall rating as text.
 */
public class Summary implements Parcelable {

    @SerializedName("overall_rating")
    private String overallRating;

    public Summary() {
    }

    protected Summary(Parcel in) {
        overallRating = in.readString();
    }

    public String getOverallRating() {
        return overallRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(overallRating);
    }

    public static final Creator<Summary> CREATOR = new Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel in) {
            return new Summary(in);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };
}
