/*
 * Wraps a single subcategory link read from the JSON key "link", and passes it through an Android
 * Parcel. Unlike the sibling classes, which use Java serialization, this one writes the link as a
 * nested Parcelable. That means SubcategoryLink must provide its own parcel creator.
 */
package com.SelraTia.deals.data.model.accessibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

public class MoreDealsResponse implements Parcelable {

    @SerializedName("link")
    private SubcategoryLink link;

    public MoreDealsResponse() {
    }


    public SubcategoryLink getLink() {
        return link;
    }

    public void setLink(SubcategoryLink link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name followed by the link's own fields. A null link is
        // written as a null marker.
        dest.writeParcelable(this.link, flags);
    }

    private MoreDealsResponse(Parcel in) {
        // The class loader of SubcategoryLink is passed so that the nested creator can be found
        // when the class name is read back. A null link that was written comes back as null.
        this.link = in.readParcelable(SubcategoryLink.class.getClassLoader());
    }

    public static final Parcelable.Creator<MoreDealsResponse> CREATOR = new Parcelable.Creator<MoreDealsResponse>() {
        @Override
        public MoreDealsResponse createFromParcel(Parcel source) {
            return new MoreDealsResponse(source);
        }

        @Override
        public MoreDealsResponse[] newArray(int size) {
            return new MoreDealsResponse[size];
        }
    };
}
