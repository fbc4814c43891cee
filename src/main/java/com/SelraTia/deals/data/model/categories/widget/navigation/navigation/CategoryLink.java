/*
 * Model of a category-page link that Gson fills, code builds by hand and a Parcel carries. It
 * parcels category and categoryName after BaseLink's action and linkSource, and the Parcel
 * constructor reads them back in that same order after super(in).
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * Link to a category page (actions containing "page"). Its parcel form is BaseLink's fields
 * followed by these.
 */
public class CategoryLink extends BaseLink implements Parcelable {

    @SerializedName("category")
    private String category;

    @SerializedName("category_name")
    private String categoryName;

    public CategoryLink() {
    }

    /**
     * Sets the inherited action directly and leaves linkSource null. Only categoryName can be
     * changed afterwards.
     */
    public CategoryLink(String action, String category, String categoryName) {
        this.action = action;
        this.category = category;
        this.categoryName = categoryName;
    }

    protected CategoryLink(Parcel in) {
        super(in);
        category = in.readString();
        categoryName = in.readString();
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(category);
        dest.writeString(categoryName);
    }

    /**
     * CategoryLink needs its own CREATOR. Without it, the lookup would find BaseLink.CREATOR by
     * inheritance and rebuild a plain BaseLink, dropping the category fields.
     */
    public static final Creator<CategoryLink> CREATOR = new Creator<CategoryLink>() {
        @Override
        public CategoryLink createFromParcel(Parcel in) {
            return new CategoryLink(in);
        }

        @Override
        public CategoryLink[] newArray(int size) {
            return new CategoryLink[size];
        }
    };
}
