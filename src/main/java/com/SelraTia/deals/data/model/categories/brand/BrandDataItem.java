/*
 * Gson model of one brand tile, holding an image string and a subcategory link.
 */
package com.SelraTia.deals.data.model.categories.brand;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

/**
 * One brand tile: its image and the listing it opens.
 */
public class BrandDataItem {

    @SerializedName("image")
    private String image;

    /**
     * Typed as SubcategoryLink, so callers get that link's fields without a cast.
     */
    @SerializedName("link")
    private SubcategoryLink subcategoryLink;

    public String getImage() {
        return image;
    }

    public SubcategoryLink getSubcategoryLink() {
        return subcategoryLink;
    }
}
