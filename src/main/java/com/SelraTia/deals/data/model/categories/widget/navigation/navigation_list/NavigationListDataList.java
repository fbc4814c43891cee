/*
 * Holds the contents of the navigation JSON "list" object: the "current" entry and the top-level
 * subcategories. Each top-level subcategory may carry its own children. Gson fills both fields,
 * and either stays null when its key is missing.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list;

import com.SelraTia.deals.data.model.categories.widget.navigation.Current;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NavigationListDataList {
    @SerializedName("current")
    private Current current;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList here. Callers must check for null before
     * iterating.
     */
    @SerializedName("subcategories")
    private ArrayList<SubcategoryWithoutImage> subcategories;

    public NavigationListDataList() {
    }

    public Current getCurrent() {
        return current;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

    public ArrayList<SubcategoryWithoutImage> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(ArrayList<SubcategoryWithoutImage> subcategories) {
        this.subcategories = subcategories;
    }
}
