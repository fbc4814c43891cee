/*
 * Pairs a price-lookup response with the query that produced it, mapped from the JSON keys
 * "response" and "query", and makes the pair passable through an Android Parcel. Both parts travel
 * inside the Parcel through Java serialization. As a result, writeToParcel and the private Parcel
 * constructor must keep the same order, response before query, or each read would cast the wrong
 * object.
 */
package com.SelraTia.deals.data.model.accessibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LessPrice implements Parcelable {

    @SerializedName("response")
    private LessPriceResponse lessPriceResponse;

    @SerializedName("query")
    private QueryForLessPrice queryForLessPrice;

    public LessPrice() {
    }

    public LessPriceResponse getLessPriceResponse() {
        return lessPriceResponse;
    }

    public void setLessPriceResponse(LessPriceResponse lessPriceResponse) {
        this.lessPriceResponse = lessPriceResponse;
    }

    public QueryForLessPrice getQueryForLessPrice() {
        return queryForLessPrice;
    }

    public void setQueryForLessPrice(QueryForLessPrice queryForLessPrice) {
        this.queryForLessPrice = queryForLessPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable accepts only Serializable values, so both nested types must be
        // Serializable for this to compile. Null values are written as null.
        dest.writeSerializable(this.lessPriceResponse);
        dest.writeSerializable(this.queryForLessPrice);
    }

    private LessPrice(Parcel in) {
        // Each read returns a fresh copy of the object, so references shared before parcelling are
        // not shared after it.
        this.lessPriceResponse = (LessPriceResponse) in.readSerializable();
        this.queryForLessPrice = (QueryForLessPrice) in.readSerializable();
    }

    public static final Parcelable.Creator<LessPrice> CREATOR = new Parcelable.Creator<LessPrice>() {
        @Override
        public LessPrice createFromParcel(Parcel source) {
            return new LessPrice(source);
        }

        @Override
        public LessPrice[] newArray(int size) {
            return new LessPrice[size];
        }
    };
}
