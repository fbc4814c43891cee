/*
 * Holds the flags and link shared by every list item and lets it travel in a Parcel. Gson fills
 * the fields from the item JSON. writeToParcel and the Parcel constructor must handle the same
 * four fields in the same order, and subclasses such as Deal add their own fields after these by
 * calling super first.
 */
package com.SelraTia.deals.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every listed item. BaseItemDeserializer reads these fields first and then parses
 * the item as a Deal when deals is set, else as a ProductDataItem. comparables is null for items
 * that are neither comparable nor non-comparable products (deals, books).
 */
public class BaseItem implements Parcelable {

    /**
     * Boxed, so a missing value stays null. writeValue and readValue keep that null through a
     * Parcel, where a single byte would have turned it into false.
     */
    @SerializedName("comparables")
    protected Boolean comparables;

    /**
     * Primitive, so item JSON without a deals key reads as false.
     */
    @SerializedName("deals")
    protected boolean deals;

    @SerializedName("books")
    protected boolean books;

    @SerializedName("link")
    protected BaseLink link;

    public BaseItem() {
    }

    protected BaseItem(Parcel in) {
        comparables = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deals = in.readByte() != 0;
        books = in.readByte() != 0;
        link = in.readParcelable(BaseLink.class.getClassLoader());
    }

    public Boolean isComparables() {
        return comparables;
    }

    public boolean isDeals() {
        return deals;
    }

    public boolean isBooks() {
        return books;
    }

    public BaseLink getLink() {
        return link;
    }

    public void setLink(BaseLink link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(comparables);
        dest.writeByte((byte) (deals ? 1 : 0));
        dest.writeByte((byte) (books ? 1 : 0));
        dest.writeParcelable(link, flags);
    }

    public static final Creator<BaseItem> CREATOR = new Creator<BaseItem>() {
        @Override
        public BaseItem createFromParcel(Parcel in) {
            return new BaseItem(in);
        }

        @Override
        public BaseItem[] newArray(int size) {
            return new BaseItem[size];
        }
    };
}
