/*
 * Holds two Gson-filled lists with no setters: items declared as BaseItem, and category ids as
 * strings. Either list is null when its key is absent from the response.
 */
package com.SelraTia.deals.data.model.search;

import com.SelraTia.deals.data.model.base.BaseItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the trending product feed (feed.php): products and deals of the selected
 * categories, and the ids of the categories the feed offers.
 */
public class SearchResult {

    @SerializedName("items")
    private ArrayList<BaseItem> items;

    @SerializedName("categories")
    private ArrayList<String> categories;

    public ArrayList<BaseItem> getItems() {
        return items;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }
}
