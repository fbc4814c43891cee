/*
 * Model of one sort choice that Gson fills from JSON or the app builds from a title and value, and
 * that can be carried in a Parcel. The fields are parceled as title, value, then checked as a
 * single byte, and they are read back in that order.
 */
package com.SelraTia.deals.data.model.categories.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One sort choice: the label shown and the value sent as the sort parameter. checked marks
 * the choice currently applied.
 */
public class SortOption implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    @SerializedName("checked")
    private boolean checked;

    public SortOption() {
    }

    /**
     * checked starts false, so an option built here is unselected until setChecked is called.
     */
    public SortOption(String title, String value) {
        this.title = title;
        this.value = value;
    }

    protected SortOption(Parcel in) {
        title = in.readString();
        value = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 0 or 1.
        checked = in.readByte() != 0;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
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
        dest.writeString(title);
        dest.writeString(value);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        @Override
        public SortOption createFromParcel(Parcel in) {
            return new SortOption(in);
        }

        @Override
        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };
}
