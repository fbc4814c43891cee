/*
 * Reads "recomm_views" as a list of strings. The setter instead takes a map and keeps only its
 * values, in the map's iteration order, and drops the keys.
 */
package com.SelraTia.deals.data.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommForYouViews {

    @SerializedName("recomm_views")
    private ArrayList<String> recommViews = new ArrayList<>();

    public ArrayList<String> getRecommViews() {
        return recommViews;
    }

    public void setRecommViews(HashMap<String, String> recomm) {
        this.recommViews = new ArrayList<>(recomm.values());
    }
}
