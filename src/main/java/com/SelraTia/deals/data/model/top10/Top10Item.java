/*
 * Holds one ranked entry parsed by Gson: identifiers and price as strings, rating as a float,
 * review count as an int, specs as an array, and a link.
 */
package com.SelraTia.deals.data.model.top10;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a top-10 list. price is the server's text (it may say "Out of Stock").
 */
public class Top10Item {

    @SerializedName("mspid")
    private String mspid;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    /**
     * Primitive fields default to 0 when the key is missing, so a rating of 0 can mean either an
     * unrated entry or an absent key.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("review_count")
    private int reviewCount;

    @SerializedName("specs")
    private String[] specs;

    @SerializedName("link")
    private BaseLink link;

    public String getMspid() {
        return mspid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public float getRating() {
        return rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String[] getSpecs() {
        return specs;
    }

    public BaseLink getLink() {
        return link;
    }
}
