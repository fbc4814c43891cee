/*
 * Models one selectable option with a label, a property value and a checked flag, and only the
 * flag changes after construction, through setChecked. It parcels name, then property, then
 * checked as one byte, and the Parcel constructor reads them back in that order.
 */
package com.SelraTia.deals.data.model.filter.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a box filter: its label, the property value sent when it is checked, and
 * whether it is checked. Subclasses parcel these fields first through super(in).
 */
public class Content implements Parcelable {

    @SerializedName("name")
    protected String name;

    @SerializedName("property")
    protected String property;

    @SerializedName("checked")
    protected boolean checked;

    public Content() {
    }

    public Content(String name, String property, boolean checked) {
        this.name = name;
        this.property = property;
        this.checked = checked;
    }

    protected Content(Parcel in) {
        name = in.readString();
        property = in.readString();
        // The boolean travels as a byte: any nonzero value reads back as true, matching the 1 or 0
        // that writeToParcel writes.
        checked = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getProperty() {
        return property;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(property);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Always creates a plain Content; a subclass that extends the parcel layout needs its own
     * CREATOR.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
