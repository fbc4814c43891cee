package com.SelraTia.deals.data.model.user.google.element;

import com.google.gson.annotations.SerializedName;

/**
 * The Google+ profile picture; isDefault travels as 1/0.
 */
public class Image {

    @SerializedName("isDefault")
    private int isDefault;

    @SerializedName("url")
    private String url;

    public Image(int isDefault, String url) {
        this.isDefault = isDefault;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
