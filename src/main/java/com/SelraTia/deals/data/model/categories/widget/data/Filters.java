/*
 * Model of the filter state of a listing that Gson fills, the app edits and a Parcel carries. The
 * properties are parceled as a string list and the price range as a nested Parcelable, in that
 * order on both sides.
 */
package com.SelraTia.deals.data.model.categories.widget.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Filters applied to a listing: the checked filter properties and a price range. A new Filters
 * starts with an empty property list and an empty price range, so callers can fill both.
 */
public class Filters implements Parcelable {

    @SerializedName("properties")
    private ArrayList<String> properties;

    @SerializedName("price")
    private Price price;

    public Filters() {
        properties = new ArrayList<>();
        price = new Price();
    }

    protected Filters(Parcel in) {
        properties = in.createStringArrayList();
        // Unlike the no-argument constructor, this one can leave price null, because
        // writeParcelable and readParcelable carry a written null through.
        price = in.readParcelable(Price.class.getClassLoader());
    }

    /**
     * Returns the live list, so adding to it changes this Filters directly.
     */
    public ArrayList<String> getProperties() {
        return properties;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(properties);
        dest.writeParcelable(price, flags);
    }

    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(int size) {
            return new Filters[size];
        }
    };
}
