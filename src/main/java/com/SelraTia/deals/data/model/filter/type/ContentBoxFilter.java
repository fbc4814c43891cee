/*
 * Box filter of plain Content options. It parcels the list with writeList after the base fields
 * and can copy checked states from another instance.
 */
package com.SelraTia.deals.data.model.filter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.filter.content.Content;

import java.util.ArrayList;

public class ContentBoxFilter extends BoxFilter<Content> implements Parcelable {
    public ContentBoxFilter(ArrayList<Content> contents) {
        super(contents);
    }

    protected ContentBoxFilter(Parcel in) {
        super(in);
        // Pairs with writeList in writeToParcel; each element is rebuilt through the class loader
        // of Content.
        contents = in.readArrayList(Content.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives each option here the checked state of any option in f with the same name and property.
     * Null entries are skipped, and the last match in f wins.
     */
    public void apply(ContentBoxFilter f) {

        for (Content c1 : contents) {
            for (Content c2 : f.contents) {
                if (c1 != null && c2 != null) {
                    if (equals(c1, c2)) c1.setChecked(c2.isChecked());
                }
            }

        }
    }

    /**
     * Unlike the colour variant, no hex is compared, and a null name or property on c1 never
     * matches.
     */
    public boolean equals(Content c1, Content c2) {
        return (c1.getName() != null && c1.getName().equals(c2.getName())) &&
                (c1.getProperty() != null && c1.getProperty().equals(c2.getProperty()));
    }

    public static final Creator<ContentBoxFilter> CREATOR = new Creator<ContentBoxFilter>() {
        @Override
        public ContentBoxFilter createFromParcel(Parcel in) {
            return new ContentBoxFilter(in);
        }

        @Override
        public ContentBoxFilter[] newArray(int size) {
            return new ContentBoxFilter[size];
        }
    };

}
