/*
 * Adds a user object to BaseAuthResponse. The no-argument constructor sets nothing, so getUser
 * returns null unless Gson filled the key, and callers must check for null.
 */
package com.SelraTia.deals.data.model.profile;

import com.SelraTia.deals.data.api.server.model.base.BaseAuthResponse;
import com.SelraTia.deals.data.model.user.FbUser;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in user (profile.php). A new ProfileUser, used when nobody is signed in,
 * has no user.
 */
public class ProfileUser extends BaseAuthResponse {

    @SerializedName("user")
    private FbUser user;

    public ProfileUser() {
    }

    public FbUser getUser() {
        return user;
    }
}
