/*
 * Leaf entry in a navigation list, mapped by Gson: it takes an id and name from Subcategory and
 * adds the object read from the JSON "link" key. Unlike SubcategoryWithoutImage, it holds no
 * nested children.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.Subcategory;
import com.google.gson.annotations.SerializedName;

public class ChildSubcategoryWithoutImage extends Subcategory {
    @SerializedName("link")
    SubcategoryLink link;

    public ChildSubcategoryWithoutImage() {
        super();
    }

    public ChildSubcategoryWithoutImage(String id, String name, SubcategoryLink link) {
        super(id, name);
        this.link = link;
    }

    public SubcategoryLink getLink() {
        return link;
    }

    public void setLink(SubcategoryLink link) {
        this.link = link;
    }
}
