/*
 * Gson model of one offer tile with its texts, image and link, read-only after parsing.
 */
package com.SelraTia.deals.data.model.categories.offers;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * One offer tile.
 */
public class OfferDataItem {

    @SerializedName("title")
    private String title;

    /**
     * Read from the sub_title key, and null when that key is absent.
     */
    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private BaseLink link;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImage() {
        return image;
    }

    public BaseLink getLink() {
        return link;
    }
}
