/*
 * Holds one colour choice that Gson fills from the "color", "hex" and "link" JSON keys, and that
 * can be passed between Android components as a Parcelable. The private constructor and
 * writeToParcel must handle the same three values in the same order: colour name, hex string, then
 * the nested Link.
 */
package com.SelraTia.deals.data.model.price.table.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.google.gson.annotations.SerializedName;

public class ColorOption implements Parcelable {



    @SerializedName("color")
    String color;

    @SerializedName("hex")
    String hex;

    @SerializedName("link")
    Link link;



    private ColorOption(Parcel in) {
        color = in.readString();
        hex = in.readString();
        // Link's class loader is needed to rebuild the nested Parcelable, and a null link written
        // by writeParcelable reads back as null.
        link = in.readParcelable(Link.class.getClassLoader());
    }

    public String getColor() {
        return color;
    }

    public String getHex() {
        return hex;
    }

    public Link getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(hex);
        dest.writeParcelable(link, flags);
    }

    public static final Creator<ColorOption> CREATOR = new Creator<ColorOption>() {
        @Override
        public ColorOption createFromParcel(Parcel in) {
            return new ColorOption(in);
        }

        @Override
        public ColorOption[] newArray(int size) {
            return new ColorOption[size];
        }
    };
}
