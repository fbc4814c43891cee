/*
 * Holds the "saves" string list, empty when the key is missing. contains checks by equals whether
 * a product id appears anywhere in that list.
 */
package com.SelraTia.deals.data.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Saves {

    @SerializedName("saves")
    private ArrayList<String> saves = new ArrayList<>();

    public ArrayList<String> getSaves() {
        return saves;
    }

    public void setSaves(ArrayList<String> saves) {
        this.saves = saves;
    }

    public boolean contains(String productID){
        return saves.contains(productID);
    }
}
