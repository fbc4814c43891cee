/*
 * Holds three URL lists parsed by Gson, each null when its key is absent. Serialization needs
 * every field to be serializable, which ArrayList of String is, so a field of a non-serializable
 * type added here would fail when written.
 */
package com.SelraTia.deals.data.model.price.table.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One product photo in its three sizes (each a list of URLs, first one shown). Serializable
 * because PriceTable parcels its image list with writeSerializable.
 */
public class Images implements Serializable {

    @SerializedName("single")
    private ArrayList<String> single;

    @SerializedName("full_size")
    private ArrayList<String> fullSize;

    @SerializedName("thumb")
    private ArrayList<String> thumb;

    public Images() {
    }

    public ArrayList<String> getSingle() {
        return single;
    }

    public ArrayList<String> getFullSize() {
        return fullSize;
    }

    public ArrayList<String> getThumb() {
        return thumb;
    }
}
