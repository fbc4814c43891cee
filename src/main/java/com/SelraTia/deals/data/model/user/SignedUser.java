package com.SelraTia.deals.data.model.user;

import com.SelraTia.deals.data.api.server.model.base.BaseAuthResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of an email sign-up: the new user, or no user when the account was not created.
 */
public class SignedUser extends BaseAuthResponse {

    @SerializedName("user")
    private FbUser user;

    public FbUser getUser() {
        return user;
    }

    public void setUser(FbUser user) {
        this.user = user;
    }
}
