/*
 * Auth response that carries the signed-in user under the JSON key user.
 */
package com.SelraTia.deals.data.model.user;

import com.SelraTia.deals.data.api.server.model.base.BaseAuthResponse;
import com.google.gson.annotations.SerializedName;

public class LoggedUser extends BaseAuthResponse {

    @SerializedName("user")
    private FbUser user;

    /**
     * Starts with an empty FbUser, so getUser still returns an object when the JSON has no user
     * key.
     */
    public LoggedUser() {
        user = new FbUser();
    }

    public LoggedUser(FbUser user) {
        this.user = user;
    }

    public FbUser getUser() {
        return user;
    }

    public void setUser(FbUser user) {
        this.user = user;
    }
}
