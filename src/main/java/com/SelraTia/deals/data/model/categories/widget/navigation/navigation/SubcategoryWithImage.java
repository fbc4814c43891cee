/*
 * Subcategory entry extended with an image string and a link, read from the "image" and "link"
 * keys by Gson and parcelled after the Subcategory part. The field is declared as BaseLink, but
 * the constructor and setter accept only CategoryLink. The Parcel constructor reads it with
 * CategoryLink's class loader.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.Subcategory;
import com.google.gson.annotations.SerializedName;

public class SubcategoryWithImage extends Subcategory implements Parcelable {

    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private BaseLink link;

    public SubcategoryWithImage(String category, String category_name, String image, CategoryLink categoryLink) {
        super(category, category_name);
        this.image = image;
        this.link = categoryLink;
    }

    public SubcategoryWithImage() {
    }

    /**
     * Reads Subcategory's fields first, then image, then link, matching the order in
     * writeToParcel.
     */
    private SubcategoryWithImage(Parcel in) {
        super(in);
        this.image = in.readString();
        this.link = in.readParcelable(CategoryLink.class.getClassLoader());
    }

    public BaseLink getLink() {
        return link;
    }

    public void setLink(CategoryLink link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public static final Creator<SubcategoryWithImage> CREATOR = new Creator<SubcategoryWithImage>() {
        @Override
        public SubcategoryWithImage createFromParcel(Parcel in) {
            return new SubcategoryWithImage(in);
        }

        @Override
        public SubcategoryWithImage[] newArray(int size) {
            return new SubcategoryWithImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(this.image);
        // writeParcelable records the object's class name, so the link read back is rebuilt as the
        // same concrete class; a null link is written as null.
        dest.writeParcelable(this.link, i);

    }
}
