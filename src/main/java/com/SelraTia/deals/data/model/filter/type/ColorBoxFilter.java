/*
 * Box filter of colour options that parcels its list as typed ColorContent entries after the base
 * fields. It can also copy checked states from another colour filter.
 */
package com.SelraTia.deals.data.model.filter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.filter.content.ColorContent;

import java.util.ArrayList;

public class ColorBoxFilter extends BoxFilter<ColorContent> implements Parcelable {
    public ColorBoxFilter(ArrayList<ColorContent> contents) {
        super(contents);
    }

    protected ColorBoxFilter(Parcel in) {
        super(in);
        contents = in.createTypedArrayList(ColorContent.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorBoxFilter> CREATOR = new Creator<ColorBoxFilter>() {
        @Override
        public ColorBoxFilter createFromParcel(Parcel in) {
            return new ColorBoxFilter(in);
        }

        @Override
        public ColorBoxFilter[] newArray(int size) {
            return new ColorBoxFilter[size];
        }
    };

    /**
     * Compares every pair, so the cost is the product of the two list sizes. Null entries are
     * skipped, and if several options in f match, the last one wins. Example: here Red/color/#f00
     * is unchecked and f holds the same triple checked, so the option here becomes checked.
     */
    public void apply(ColorBoxFilter f) {
        for (ColorContent c1 : contents) {
            for (ColorContent c2 : f.contents) {
                if (c1 != null && c2 != null) {
                    if (equals(c1, c2)) c1.setChecked(c2.isChecked());
                }
            }

        }

    }

    /**
     * A match needs name, property and hex all non-null on c1 and equal to those of c2.
     */
    public boolean equals(ColorContent c1, ColorContent c2) {
        return (c1.getName() != null && c1.getName().equals(c2.getName())) &&
                (c1.getProperty() != null && c1.getProperty().equals(c2.getProperty())) &&
                (c1.getHex() != null && c1.getHex().equals(c2.getHex()));
    }

}
