/*
 * Generic filter holding a list of option items plus a searchable flag. It parcels only the Filter
 * fields and the flag. Each subclass appends and reads back its own list after calling these super
 * methods, because the element type decides how the list is written.
 */
package com.SelraTia.deals.data.model.filter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.filter.Filter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BoxFilter<T> extends Filter implements Parcelable{
    @SerializedName("contents")
    protected ArrayList<T> contents;

    @SerializedName("searchable")
    Boolean searchable;

    public BoxFilter(ArrayList<T> contents) {
        this.contents = contents;
    }

    protected BoxFilter(Parcel in) {
        super(in);
        // A null class loader is enough here because the value was written with writeValue as a
        // plain Boolean.
        searchable = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(searchable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<T> getContents() {
        return contents;
    }

    public void setContents(ArrayList<T> contents) {
        this.contents = contents;
    }

    /**
     * A missing flag counts as not searchable.
     */
    public boolean isSearchable() {
        return searchable != null && searchable;
    }

    public static final Creator<BoxFilter> CREATOR = new Creator<BoxFilter>() {
        @Override
        public BoxFilter createFromParcel(Parcel in) {
            return new BoxFilter(in);
        }

        @Override
        public BoxFilter[] newArray(int size) {
            return new BoxFilter[size];
        }
    };
}
