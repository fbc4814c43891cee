/*
 * Alternative products read by Gson from the "items" key; null when the key is missing.
 */
package com.SelraTia.deals.data.model.alternatives;

import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The alternative products themselves, fetched by their ids.
 */
public class AlternativesList {

    @SerializedName("items")
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
