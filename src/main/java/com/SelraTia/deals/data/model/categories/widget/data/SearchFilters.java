/*
 * Bundles a search query with its select filters so both can be passed through a Parcel together.
 * The list is written first and the query second, and the Parcel constructor reads them back in
 * that order.
 */
package com.SelraTia.deals.data.model.categories.widget.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The select filters of a search result and its query, handed to the search filter screen.
 */
public class SearchFilters implements Parcelable {

    @SerializedName("filters")
    private ArrayList<SelectBoxFilter> filters;

    @SerializedName("query")
    private String query;

    /**
     * Keeps the given list object itself, so later changes to that list show here. There is no
     * no-argument constructor.
     */
    public SearchFilters(ArrayList<SelectBoxFilter> filters, String query) {
        this.filters = filters;
        this.query = query;
    }

    protected SearchFilters(Parcel in) {
        // Each element is rebuilt through the class loader of SelectBoxFilter, because writeList
        // stored it with writeValue.
        filters = in.readArrayList(SelectBoxFilter.class.getClassLoader());
        query = in.readString();
    }

    public ArrayList<SelectBoxFilter> getFilters() {
        return filters;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(filters);
        dest.writeString(query);
    }

    public static final Creator<SearchFilters> CREATOR = new Creator<SearchFilters>() {
        @Override
        public SearchFilters createFromParcel(Parcel in) {
            return new SearchFilters(in);
        }

        @Override
        public SearchFilters[] newArray(int size) {
            return new SearchFilters[size];
        }
    };
}
