package com.SelraTia.deals.data.model.user.google.element;

import com.google.gson.annotations.SerializedName;

/**
 * One Google+ email entry, e.g. type "account".
 */
public class Emails {

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public Emails(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
