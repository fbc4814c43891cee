/*
 * Holds one size variant that Gson reads from "variant_display", "variant_mspid" and "link", and
 * that can be passed between Android components as a Parcelable. The constructor reads id, title,
 * then link, matching the order in writeToParcel, and swapping either side would put the title
 * into id.
 */
package com.SelraTia.deals.data.model.price.table.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.google.gson.annotations.SerializedName;

public class SizeOption implements Parcelable {

    @SerializedName("variant_display")
    String title;

    @SerializedName("variant_mspid")
    String id;
    @SerializedName("link")
    Link link;

    public Link getLink() {
        return link;
    }



    /**
     * Protected, so a subclass can reuse this Parcel-reading order.
     */
    protected SizeOption(Parcel in) {
        id = in.readString();
        title = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Creator<SizeOption> CREATOR = new Creator<SizeOption>() {
        @Override
        public SizeOption createFromParcel(Parcel in) {
            return new SizeOption(in);
        }

        @Override
        public SizeOption[] newArray(int size) {
            return new SizeOption[size];
        }
    };

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Passes 0 as the flags for the nested Link instead of the flags writeToParcel received,
        // while ColorOption forwards them.
        dest.writeParcelable(link, 0);
    }

    public String getId() {
        return id;
    }
}
