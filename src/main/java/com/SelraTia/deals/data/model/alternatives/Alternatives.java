/*
 * Id strings read by Gson from the "alternatives" key; the list is null when the key is missing.
 */
package com.SelraTia.deals.data.model.alternatives;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Ids of the products, deals or books offered as alternatives to one item.
 */
public class Alternatives {

    @SerializedName("alternatives")
    private ArrayList<String> alternatives;

    public ArrayList<String> getAlternatives() {
        return alternatives;
    }
}
