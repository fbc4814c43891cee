/*
 * Filter option that adds a colour hex string to the name, property and checked state kept by
 * Content, and carries it through Gson and Android parcels. The parcel holds the superclass fields
 * followed by the hex string, so the reading constructor and writeToParcel must keep that order.
 */
package com.SelraTia.deals.data.model.filter.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ColorContent extends Content implements Parcelable {
    @SerializedName("hex")
    private String hex;

    public ColorContent() {
    }

    public ColorContent(String name, String property, boolean isChecked, String colorHex) {
        this.name = name;
        this.property = property;
        this.checked = isChecked;
        this.hex = colorHex;
    }

    /**
     * Reads the superclass part first and then hex, mirroring writeToParcel.
     */
    protected ColorContent(Parcel in) {
        super(in);
        hex = in.readString();
    }

    public static final Creator<ColorContent> CREATOR = new Creator<ColorContent>() {
        @Override
        public ColorContent createFromParcel(Parcel in) {
            return new ColorContent(in);
        }

        @Override
        public ColorContent[] newArray(int size) {
            return new ColorContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(hex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }
}
