/*
 * Gson-mapped body of a navigation list: the "current" entry and the "subcategories" array of
 * SubcategoryWithImage items. Keys absent from the JSON leave their field null.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation;

import com.SelraTia.deals.data.model.categories.widget.navigation.Current;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataListNavigation {
    @SerializedName("current")
    private Current current;

    @SerializedName("subcategories")
    private ArrayList<SubcategoryWithImage> subcategories;

    public DataListNavigation() {
    }

    public Current getCurrent() {
        return current;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up here.
     */
    public ArrayList<SubcategoryWithImage> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(ArrayList<SubcategoryWithImage> subcategories) {
        this.subcategories = subcategories;
    }
}
