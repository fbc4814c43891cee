/*
 * Filled by Gson from snake_case keys and never set in code, since it has no setters. Java
 * serialisation copies all four fields along with the LessPrice that holds it.
 */
package com.SelraTia.deals.data.model.accessibility;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The query find.php echoes back with a lower price. Serializable because LessPrice parcels it
 * with writeSerializable.
 */
public class QueryForLessPrice implements Serializable {

    @SerializedName("store")
    private String store;

    @SerializedName("product_title")
    private String productTitle;

    /**
     * Kept as text exactly as received; nothing here parses it.
     */
    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("extra_info")
    private String extraInfo;

    public String getStore() {
        return store;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
