/*
 * Gson model of a titled row of brand tiles.
 */
package com.SelraTia.deals.data.model.categories.brand;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of a manual_brand widget: a title and its brand tiles.
 */
public class BrandData {

    @SerializedName("title")
    private String title;

    /**
     * Null when the JSON has no items key. Otherwise the tiles keep the order they have in the
     * JSON.
     */
    @SerializedName("items")
    private ArrayList<BrandDataItem> brandDataItems;

    public String getTitle() {
        return title;
    }

    public ArrayList<BrandDataItem> getBrandDataItems() {
        return brandDataItems;
    }
}
