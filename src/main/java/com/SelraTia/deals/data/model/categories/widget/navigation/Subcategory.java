/*
 * Abstract base that holds a category id and name and parcels them as two strings, category then
 * categoryName.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the navigation entries: the category id and its display name. Subclasses add
 * the link; parcelling subclasses write these two fields first.
 */
public abstract class Subcategory implements Parcelable {

    @SerializedName("category")
    protected String category;

    @SerializedName("category_name")
    protected String categoryName;

    public Subcategory() {
    }

    public Subcategory(String category, String categoryName) {
        this.category = category;
        this.categoryName = categoryName;
    }

    /**
     * A subclass's Parcel constructor must call this first, to match the order of writeToParcel,
     * before it reads its link.
     */
    protected Subcategory(Parcel in) {
        category = in.readString();
        categoryName = in.readString();
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses that override this must call super first. The class has no CREATOR, so each
     * concrete subclass must supply one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(categoryName);
    }
}
