/*
 * Wraps a list of ColorOption so the whole list can go into a Parcel as one object. writeToParcel
 * uses writeTypedList and the Parcel constructor uses createTypedArrayList with
 * ColorOption.CREATOR, so the two must stay paired. A null list is written as a count of -1 and
 * read back as null. The getter returns the wrapped list itself, not a copy.
 */
package com.SelraTia.deals.data.model.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.price.table.element.ColorOption;

import java.util.ArrayList;

public class ColorOptions implements Parcelable {
    ArrayList<ColorOption> colorOptions;

    public ColorOptions(ArrayList<ColorOption> colorOptions) {
        this.colorOptions = colorOptions;
    }

    protected ColorOptions(Parcel in) {
        colorOptions = in.createTypedArrayList(ColorOption.CREATOR);
    }

    public static final Creator<ColorOptions> CREATOR = new Creator<ColorOptions>() {
        @Override
        public ColorOptions createFromParcel(Parcel in) {
            return new ColorOptions(in);
        }

        @Override
        public ColorOptions[] newArray(int size) {
            return new ColorOptions[size];
        }
    };

    public ArrayList<ColorOption> getColorOptions() {
        return colorOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(colorOptions);
    }
}
