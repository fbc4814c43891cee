package com.SelraTia.deals.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * The Facebook profile (Graph "me" fields) sent to the server on a Facebook login.
 */
public class FacebookUser {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private String gender;

    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getLink() {
        return link;
    }
}
