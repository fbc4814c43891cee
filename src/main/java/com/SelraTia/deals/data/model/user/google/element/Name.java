package com.SelraTia.deals.data.model.user.google.element;

import com.google.gson.annotations.SerializedName;

/**
 * The Google+ name parts.
 */
public class Name {

    @SerializedName("familyName")
    private String familyName;

    @SerializedName("givenName")
    private String givenName;

    public Name(String familyName, String givenName) {
        this.familyName = familyName;
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }
}
