/*
 * Gson-mapped holder for the "recent_views" string array. It starts as an empty list, so a missing
 * key leaves it empty rather than null.
 */
package com.SelraTia.deals.data.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecentViews {

    @SerializedName("recent_views")
    private ArrayList<String> recentViews = new ArrayList<>();

    public ArrayList<String> getRecentViews() {
        return recentViews;
    }

    public void setRecentViews(ArrayList<String> recentViews) {
        this.recentViews = recentViews;
    }
}
