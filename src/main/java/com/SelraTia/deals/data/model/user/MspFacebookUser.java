/*
 * Response wrapper that reads a FbUser from the JSON key user. Unlike LoggedUser it creates no
 * default, so getFbUser returns null until the field is set or parsed.
 */
package com.SelraTia.deals.data.model.user;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class MspFacebookUser extends BaseResponse {

    @SerializedName("user")
    private FbUser fbUser;

    public MspFacebookUser() {
    }

    public FbUser getFbUser() {
        return fbUser;
    }

    public void setFbUser(FbUser fbUser) {
        this.fbUser = fbUser;
    }
}
