/*
 * Link subtype describing a subcategory destination: category and subcategory ids, display name,
 * filters, sort, search query, page name, and flags for deals, books and a top-10 view. Gson fills
 * it through the no-argument constructor using the mapped keys. Android parcelling writes the Link
 * part first and then these fields in a fixed order, which the Parcel constructor reads back one
 * for one.
 */
package com.SelraTia.deals.data.model.categories.widget.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubcategoryLink extends Link implements Parcelable {
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("category")
    private String category;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("filters")
    private Filters filters;
    @SerializedName("sort")
    private String sort;
    @SerializedName("deals")
    private Boolean deals;
    @SerializedName("query")
    private String query;
    private Boolean books;
    @SerializedName("page_name")
    private String pageName;
    private Boolean showTop10;


    /**
     * Used by Gson; every field stays null until filled, so the Boolean getters other than
     * isDealsItem can return null.
     */
    public SubcategoryLink() {
    }

    /**
     * Links built in code always start with books and showTop10 set to false rather than null.
     */
    public SubcategoryLink(String action, Boolean comparables, String id, String subcategory, String category, String categoryName, Filters filters, String sort, Boolean deals, String query, String pageName) {
        super(action, comparables, id);
        this.subcategory = subcategory;
        this.category = category;
        this.categoryName = categoryName;
        this.filters = filters;
        this.sort = sort;
        this.deals = deals;
        this.query = query;
        this.books = false;

        this.showTop10 = false;
        this.pageName = pageName;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or reordering a field on one side
     * only shifts every later read.
     */
    private SubcategoryLink(Parcel in) {
        super(in);
        this.subcategory = in.readString();
        this.category = in.readString();
        this.categoryName = in.readString();
        this.filters = in.readParcelable(Filters.class.getClassLoader());
        this.sort = in.readString();
        // Boolean flags go through readValue/writeValue, so a null flag survives the round trip
        // instead of becoming false.
        this.deals = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.query = in.readString();
        this.books = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pageName = in.readString();
        this.showTop10 = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Reads the comparables field inherited from Link.
     */
    public Boolean getComparables() {
        return comparables;
    }

    @Override
    public void setComparables(Boolean comparables) {
        this.comparables = comparables;
    }

    public Boolean getBooks() {
        return books;
    }

    public void setBooks(Boolean books) {
        this.books = books;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Treats a missing deals flag as false, so callers never get null here.
     */
    public Boolean isDealsItem() {
        return deals != null ? deals : false;
    }

    public void setDealsItem(Boolean deals) {
        this.deals = deals;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Boolean getShowTop10() {
        return showTop10;
    }

    public void setShowTop10(Boolean showTop10) {
        this.showTop10 = showTop10;
    }

    /**
     * Rebuilds instances through the private Parcel constructor, as Android requires for
     * Parcelable types.
     */
    public static final Creator<SubcategoryLink> CREATOR = new Creator<SubcategoryLink>() {
        @Override
        public SubcategoryLink createFromParcel(Parcel in) {
            return new SubcategoryLink(in);
        }

        @Override
        public SubcategoryLink[] newArray(int size) {
            return new SubcategoryLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);

        dest.writeString(this.subcategory);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        // Filters is written with flags 0 rather than the incoming flags; the Parcel constructor
        // reads it back with the Filters class loader.
        dest.writeParcelable(this.filters, 0);
        dest.writeString(this.sort);
        dest.writeValue(this.deals);
        dest.writeString(this.query);
        dest.writeValue(this.books);
        dest.writeString(this.pageName);
        dest.writeValue(this.showTop10);
    }

}
