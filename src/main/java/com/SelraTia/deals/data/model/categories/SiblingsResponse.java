/*
 * Gson model holding the sibling subcategories, each with an image, returned for a category.
 */
package com.SelraTia.deals.data.model.categories;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SiblingsResponse extends BaseResponse {

    @SerializedName("siblings")
    private ArrayList<SubcategoryWithImage> siblings;

    /**
     * Returns null if the response had no "siblings" key.
     */
    public ArrayList<SubcategoryWithImage> getSiblings() {
        return siblings;
    }
}
