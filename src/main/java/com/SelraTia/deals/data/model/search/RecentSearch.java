/*
 * The constructor creates an empty list, so a new instance never returns null here. The getter
 * hands out the live list, so changes made through it alter this object.
 */
package com.SelraTia.deals.data.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The last searches, newest first, as kept in the shared preferences.
 */
public class RecentSearch {

    @SerializedName("recent_searches")
    private ArrayList<String> recentSearches;

    public RecentSearch() {
        recentSearches = new ArrayList<>();
    }

    public ArrayList<String> getRecentSearches() {
        return recentSearches;
    }
}
