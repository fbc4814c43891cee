/*
 * Gson model naming a category by id and display name. Both are null when their keys are absent.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation;

import com.google.gson.annotations.SerializedName;

/**
 * The category a navigation widget belongs to.
 */
public class Current {

    /**
     * Read-only after parsing, since there are no setters.
     */
    @SerializedName("category")
    private String category;

    @SerializedName("category_name")
    private String categoryName;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
