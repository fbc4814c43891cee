/*
 * Read-only JSON model with three string fields filled by Gson; there are no setters or explicit
 * constructor, so any field whose key is missing stays null.
 */
package com.SelraTia.deals.data.model.navigation;

import com.google.gson.annotations.SerializedName;

/**
 * Display names of one category (navigation_info.php): its own and its parent's.
 */
public class Info {

    @SerializedName("category")
    private String category;

    @SerializedName("category_display")
    private String categoryDisplay;

    @SerializedName("parent_display")
    private String parentDisplay;

    public String getCategory() {
        return category;
    }

    public String getCategoryDisplay() {
        return categoryDisplay;
    }

    public String getParentDisplay() {
        return parentDisplay;
    }
}
