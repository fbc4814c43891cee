/*
 * Wraps a list of SizeOption so it can be parceled as one object, with writeTypedList on the way
 * out and createTypedArrayList with SizeOption.CREATOR on the way in. These two calls must stay
 * paired. A null list round-trips as null, and getSizeOptions hands back the same list that was
 * passed to the constructor.
 */
package com.SelraTia.deals.data.model.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.price.table.element.SizeOption;

import java.util.ArrayList;

public class SizeOptions implements Parcelable{
    ArrayList<SizeOption> sizeOptions;

    public SizeOptions(ArrayList<SizeOption> sizeOptions) {
        this.sizeOptions = sizeOptions;
    }

    protected SizeOptions(Parcel in) {
        sizeOptions = in.createTypedArrayList(SizeOption.CREATOR);
    }

    public static final Creator<SizeOptions> CREATOR = new Creator<SizeOptions>() {
        @Override
        public SizeOptions createFromParcel(Parcel in) {
            return new SizeOptions(in);
        }

        @Override
        public SizeOptions[] newArray(int size) {
            return new SizeOptions[size];
        }
    };

    public ArrayList<SizeOption> getSizeOptions() {
        return sizeOptions;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sizeOptions);
    }
}
