/*
 * Holds the reply to a price lookup: a link, a price, the store offering that price and an mspid
 * value, mapped from the JSON keys in the annotations. All values are stored as given.
 */
package com.SelraTia.deals.data.model.accessibility;

import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LessPriceResponse implements Serializable {

    /**
     * When this object is Java-serialized, a non-null link must itself be Serializable, or
     * serialization throws NotSerializableException.
     */
    @SerializedName("link")
    private Link link;

    /**
     * The price stays a String. No numeric parsing or currency handling happens here, so null or
     * non-numeric text passes through unchanged.
     */
    @SerializedName("price")
    private String lessPrice;

    @SerializedName("price_store")
    private String lessPriceStoreName;

    @SerializedName("mspid")
    private String mspId;

    public LessPriceResponse() {
    }

    public String getLessPrice() {
        return lessPrice;
    }

    public void setLessPrice(String lessPrice) {
        this.lessPrice = lessPrice;
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public String getLessPriceStoreName() {
        return lessPriceStoreName;
    }

    public void setLessPriceStoreName(String lessPriceStoreName) {
        this.lessPriceStoreName = lessPriceStoreName;
    }

    public String getMspId() {
        return mspId;
    }

    public void setMspId(String mspId) {
        this.mspId = mspId;
    }
}
