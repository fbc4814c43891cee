/*
 * Gson model of one half of a two-image widget, holding an image string and a link.
 */
package com.SelraTia.deals.data.model.categories.dual;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * One half of a dual_image widget: the image and where it leads.
 */
public class DualData {

    @SerializedName("image")
    private String image;

    /**
     * Null when the JSON omits link, which leaves the half with nowhere to lead.
     */
    @SerializedName("link")
    private BaseLink link;

    public String getImage() {
        return image;
    }

    public BaseLink getLink() {
        return link;
    }
}
