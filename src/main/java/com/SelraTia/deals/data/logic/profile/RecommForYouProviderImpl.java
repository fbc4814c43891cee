/*
 * Records viewed products as JSON strings, each made from id, comparables, subcategory and price,
 * in a list with the oldest first. The list is read from SharedPreferences in the constructor.
 * Entries change only in memory until store serializes the whole holder with Gson under one key.
 * clear empties the list and removes that key at once.
 */
package com.SelraTia.deals.data.logic.profile;

import android.content.SharedPreferences;

import com.SelraTia.deals.data.model.profile.RecommForYouViews;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommForYouProviderImpl implements RecommForYouProvider {

    private static final String SP_RECOMM_FOR_YOU = "recomm_views";

    private SharedPreferences sp;
    private Gson gson;
    int count = 0;
    private RecommForYouViews recommForYouViews;
    private HashMap<String, Integer> subcategoryCount;
    private HashMap<String, List<String>> maxCountProducts;
    @Inject
    public RecommForYouProviderImpl(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;

        loadFromSharedPreferences();
    }

    private void loadFromSharedPreferences() {
        if (recommForYouViews == null) {
            recommForYouViews = new RecommForYouViews();
        }
        // When nothing is stored, the default JSON supplies an empty recomm_views array.
        recommForYouViews = gson.fromJson(sp.getString(SP_RECOMM_FOR_YOU, "{\"recomm_views\" : []}"), RecommForYouViews.class);
    }

    @Override
    public void addRecommForYouViewElement(String id, String comparable,String subcategory, String price) {

        // Each entry is the string form of this object, so duplicates are found by comparing whole
        // strings: the same id with a different price counts as a separate entry.
        JSONObject products= new JSONObject();
        try {
            products.put("id",id);
            products.put("comparables", comparable);
            products.put("subcategory", subcategory);
            // put with a null value removes the key, so null fields are simply left out of the
            // string.
            products.put("price",price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Views with no subcategory are not recorded at all.
        if(subcategory!=null) {
            if (recommForYouViews.getRecommViews().contains(products.toString())) {
                recommForYouViews.getRecommViews().remove(products.toString());
            }
            // Appending after removing any equal entry moves a repeated view to the newest
            // position at the end.
            recommForYouViews.getRecommViews().add(products.toString());
            // drop the oldest entry once more than 10 are held
            if (recommForYouViews.getRecommViews().size() > 10) {

                // Index 0 is the oldest entry. Each call adds only one entry, so a single removal
                // keeps the size at 10.
                recommForYouViews.getRecommViews().remove(0);

            }

        }

    }

    @Override
    public RecommForYouViews getRecommViews() {
        return recommForYouViews;

    }

    @Override
    public void clear() {
        if (recommForYouViews != null) {
            if (recommForYouViews.getRecommViews() != null) {
                recommForYouViews.getRecommViews().clear();
            }
        }
        // commit is synchronous, so the stored key is gone before this returns.
        sp.edit().remove(SP_RECOMM_FOR_YOU).commit();
    }

    @Override
    public void store() {
        sp.edit().putString(SP_RECOMM_FOR_YOU, gson.toJson(recommForYouViews)).commit();

    }
}
