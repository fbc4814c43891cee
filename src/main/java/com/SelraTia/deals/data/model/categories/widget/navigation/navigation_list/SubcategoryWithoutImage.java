/*
 * Top-level navigation entry read by Gson. The id and name come from Subcategory, "link" is the
 * entry's own target, and "subcategories" nests ChildSubcategoryWithoutImage leaves, which gives a
 * two-level tree under NavigationListDataList.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.Subcategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubcategoryWithoutImage extends Subcategory {

    public SubcategoryWithoutImage(String category, String category_name, SubcategoryLink subcategoryLink) {
        super(category, category_name);
        this.link = subcategoryLink;
    }

    public SubcategoryWithoutImage() {
        super();
    }

    @SerializedName("link")
    SubcategoryLink link;

    public SubcategoryLink getLink() {
        return link;
    }

    public void setLink(SubcategoryLink link) {
        this.link = link;
    }

    /**
     * Returns the list as held, or null when the JSON had no "subcategories" key. There is no
     * setter, so only Gson or code in this package fills it.
     */
    public ArrayList<ChildSubcategoryWithoutImage> getChildSubcategories() {
        return childSubcategories;
    }

    @SerializedName("subcategories")
    ArrayList<ChildSubcategoryWithoutImage> childSubcategories;

}
