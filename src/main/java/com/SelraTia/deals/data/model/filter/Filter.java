/*
 * Base of the filter hierarchy, holding a type and a title that Gson fills from JSON and that the
 * setters can change. As a Parcelable it writes type and then title. A subclass must call
 * super.writeToParcel before writing its own fields, and super(in) in its Parcel constructor, so
 * that both sides read the same order.
 */
package com.SelraTia.deals.data.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of a listing filter. FilterDeserializer reads type and title and parses the filter
 * as the matching subclass (slider, color, checkbox/radio, select). Subclasses parcel these two
 * fields first through super(in).
 */
public class Filter implements Parcelable {

    @SerializedName("type")
    protected String type;

    @SerializedName("title")
    protected String title;

    public Filter() {
    }

    protected Filter(Parcel in) {
        type = in.readString();
        title = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
    }

    /**
     * Always builds a plain Filter, so a subclass needs its own CREATOR to come back as its own
     * type after unparcelling.
     */
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
