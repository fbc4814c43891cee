/*
 * A single string filled by Gson, and null when the key is absent.
 */
package com.SelraTia.deals.data.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * One search suggestion.
 */
public class AutoSuggest {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
