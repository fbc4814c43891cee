/*
 * Box filter of select options whose parcel form is only title, type and the option list, written
 * and read in that order without the base-class parcel code.
 */
package com.SelraTia.deals.data.model.filter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.filter.content.SelectContent;

import java.util.ArrayList;

public class SelectBoxFilter extends BoxFilter<SelectContent> implements Parcelable {

    public SelectBoxFilter(ArrayList<SelectContent> contents) {
        super(contents);
    }

    private SelectBoxFilter(Parcel in) {
        // The empty list passed here is replaced a few lines below. Because searchable is not
        // carried in the parcel, a restored filter reports isSearchable as false.
        super(new ArrayList<>());
        this.title = in.readString();
        this.type = in.readString();
        this.contents = in.readArrayList(SelectContent.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeList(contents);
    }

    public static final Creator<SelectBoxFilter> CREATOR = new Creator<SelectBoxFilter>() {
        @Override
        public SelectBoxFilter createFromParcel(Parcel source) {
            return new SelectBoxFilter(source);
        }

        @Override
        public SelectBoxFilter[] newArray(int size) {
            return new SelectBoxFilter[size];
        }
    };
}
