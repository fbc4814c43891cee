/*
 * One key and value pair as strings, filled by Gson with no constructor or setters, so a missing
 * key stays null.
 */
package com.SelraTia.deals.data.model.product.element;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a spec table.
 */
public class SpecItem {

    @SerializedName("spec_key")
    private String specKey;

    @SerializedName("spec_value")
    private String specValue;

    public String getSpecKey() {
        return specKey;
    }

    public String getSpecValue() {
        return specValue;
    }
}
