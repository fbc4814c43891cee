package com.SelraTia.deals.data.model.user.google;

import com.SelraTia.deals.data.model.user.google.element.AgeRange;
import com.SelraTia.deals.data.model.user.google.element.Emails;
import com.SelraTia.deals.data.model.user.google.element.Image;
import com.SelraTia.deals.data.model.user.google.element.Name;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Google+ profile sent to the server on a Google login, in the Google+ person JSON names.
 * Flags travel as 1/0.
 */
public class GoogleUser {

    @SerializedName("id")
    private Double id;

    @SerializedName("etag")
    private String etag;

    @SerializedName("objectType")
    private String objectType;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("name")
    private Name name;

    @SerializedName("emails")
    private ArrayList<Emails> emails;

    @SerializedName("gender")
    private String gender;

    @SerializedName("ageRange")
    private AgeRange ageRange;

    @SerializedName("image")
    private Image image;

    @SerializedName("language")
    private String language;

    @SerializedName("url")
    private String url;

    @SerializedName("circledByCount")
    private int circledByCount;

    @SerializedName("isPlusUser")
    private int isPlusUser;

    @SerializedName("verified")
    private int verified;

    public GoogleUser() {
    }

    public void setId(Double id) {
        this.id = id;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setEmails(ArrayList<Emails> emails) {
        this.emails = emails;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAgeRange(AgeRange ageRange) {
        this.ageRange = ageRange;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCircledByCount(int circledByCount) {
        this.circledByCount = circledByCount;
    }

    public void setIsPlusUser(int isPlusUser) {
        this.isPlusUser = isPlusUser;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
