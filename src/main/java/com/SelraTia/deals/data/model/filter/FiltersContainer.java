/*
 * Wraps the list of filters from a JSON response; the constructor creates no list, so it stays
 * null until Gson or setFilters fills it.
 */
package com.SelraTia.deals.data.model.filter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The filters offered for a listing (list_filters.php).
 */
public class FiltersContainer {

    @SerializedName("filters")
    private ArrayList<Filter> filters;

    public FiltersContainer() {
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
    }
}
