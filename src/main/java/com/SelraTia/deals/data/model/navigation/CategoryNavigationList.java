/*
 * Maps each parent category id to its subcategory ids. A LinkedHashMap keeps its keys in insertion
 * order, so iteration follows the order of the JSON object; a HashMap would lose that order.
 */
package com.SelraTia.deals.data.model.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Deal categories of the navigation list: each parent category with its subcategory ids, in
 * server order.
 */
public class CategoryNavigationList {

    @SerializedName("navigation_list")
    private LinkedHashMap<String, ArrayList<String>> navigationList;

    public LinkedHashMap<String, ArrayList<String>> getNavigationList() {
        return navigationList;
    }
}
