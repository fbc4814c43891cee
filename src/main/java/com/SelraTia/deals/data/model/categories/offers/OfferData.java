/*
 * Gson model of a titled group of offer tiles.
 */
package com.SelraTia.deals.data.model.categories.offers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of a top_offers widget: a title and its offer tiles.
 */
public class OfferData {

    @SerializedName("title")
    private String title;

    /**
     * Null, not empty, when the JSON has no items key. Otherwise the tiles keep their JSON order.
     */
    @SerializedName("items")
    private ArrayList<OfferDataItem> items;

    public String getTitle() {
        return title;
    }

    public ArrayList<OfferDataItem> getItems() {
        return items;
    }
}
