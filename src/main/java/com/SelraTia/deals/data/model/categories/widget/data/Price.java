/*
 * Model of a filter price range that Gson fills, code edits through its setters, and a Parcel
 * carries as two strings, min then max.
 */
package com.SelraTia.deals.data.model.categories.widget.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A price range of a filter, as the text sent in the startinr/endinr parameters; either end may
 * be null.
 */
public class Price implements Parcelable {

    /**
     * Strings, so values pass through exactly as given. A null end is written and read back as
     * null.
     */
    @SerializedName("min")
    private String min;

    @SerializedName("max")
    private String max;

    /**
     * Both ends start null, meaning an empty range, which is how a new Filters begins.
     */
    public Price() {
    }

    protected Price(Parcel in) {
        min = in.readString();
        max = in.readString();
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(min);
        dest.writeString(max);
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
