/*
 * Login request for social sign-in that sends a Facebook user object under the userObject key.
 */
package com.SelraTia.deals.data.api.server.model.auth.facebook;

import com.SelraTia.deals.data.api.server.model.auth.SocialRequest;
import com.SelraTia.deals.data.model.user.FacebookUser;
import com.google.gson.annotations.SerializedName;

public class FacebookRequest extends SocialRequest {

    @SerializedName("userObject")
    FacebookUser facebookUser;

    public FacebookRequest(FacebookUser facebookUser) {
        // The constructor fixes the inherited type field to facebook for every request built by
        // this class.
        type = "facebook";
        this.facebookUser = facebookUser;
    }

    public FacebookUser getFacebookUser() {
        return facebookUser;
    }

    public void setFacebookUser(FacebookUser facebookUser) {
        this.facebookUser = facebookUser;
    }
}
