/*
 * Models one price-range option of a slider: a display label, both range ends as strings and a
 * checked flag. It is not a Content subclass, so it keeps its own parcel layout of three strings
 * followed by a checked byte, read back in the same order. Only the checked flag can change after
 * parsing, through setChecked.
 */
package com.SelraTia.deals.data.model.filter.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One preset price range of a slider filter; priceFrom and priceTo are the range ends as text.
 */
public class SliderContent implements Parcelable {

    @SerializedName("display_name")
    private String displayName;

    /**
     * Both ends stay strings exactly as received, so callers must parse them before comparing, and
     * a missing key leaves the value null.
     */
    @SerializedName("price_from")
    private String priceFrom;

    @SerializedName("price_to")
    private String priceTo;

    @SerializedName("checked")
    private boolean checked;

    public SliderContent() {
    }

    protected SliderContent(Parcel in) {
        displayName = in.readString();
        priceFrom = in.readString();
        priceTo = in.readString();
        // A nonzero byte means checked, matching the 1 or 0 that writeToParcel writes.
        checked = in.readByte() != 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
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
        dest.writeString(displayName);
        dest.writeString(priceFrom);
        dest.writeString(priceTo);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<SliderContent> CREATOR = new Creator<SliderContent>() {
        @Override
        public SliderContent createFromParcel(Parcel in) {
            return new SliderContent(in);
        }

        @Override
        public SliderContent[] newArray(int size) {
            return new SliderContent[size];
        }
    };
}
