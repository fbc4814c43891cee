/*
 * Filter option for a select box that adds a product count, kept as a string, and a nullable
 * comparables flag to the name, property and checked state of Content. Unlike ColorContent it does
 * not hand parcelling to the superclass; it writes and reads all five fields itself in one fixed
 * order.
 */
package com.SelraTia.deals.data.model.filter.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectContent extends Content implements Parcelable {
    @SerializedName("products")
    private String totalProducts;
    /**
     * Boxed, so a response without this key leaves it null rather than false.
     */
    @SerializedName("comparables")
    private Boolean comparables;

    public SelectContent() {

    }

    public SelectContent(String name, String property, boolean isChecked, String totalProducts, Boolean comparables) {
        this.name = name;
        this.property = property;
        this.checked = isChecked;
        this.totalProducts = totalProducts;
        this.comparables = comparables;
    }

    /**
     * Reads in exactly the order writeToParcel writes: product count, name, property,
     * comparables, then checked. Changing the order on one side only shifts every value into the wrong field.
     */
    private SelectContent(Parcel in) {
        totalProducts = in.readString();
        name = in.readString();
        property = in.readString();
        comparables = (Boolean) in.readValue(Boolean.class.getClassLoader());
        checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(String totalProducts) {
        this.totalProducts = totalProducts;
    }

    public Boolean getComparables() {
        return comparables;
    }

    public void setComparables(Boolean comparables) {
        this.comparables = comparables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go through writeValue, which records a type tag and allows null, so they must be
     * read back with readValue and a cast, as the constructor does.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalProducts);
        dest.writeString(name);
        dest.writeString(property);
        dest.writeValue(comparables);
        dest.writeValue(checked);
    }

    /**
     * Parcel uses this to rebuild each element of lists of these, including the list read by
     * SelectBoxFilter.
     */
    public static final Creator<SelectContent> CREATOR = new Creator<SelectContent>() {
        @Override
        public SelectContent createFromParcel(Parcel source) {
            return new SelectContent(source);
        }

        @Override
        public SelectContent[] newArray(int size) {
            return new SelectContent[size];
        }
    };
}
