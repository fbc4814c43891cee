/*
 * Sends a Google sign-in user to the server as a social auth request. The constructor sets the
 * inherited type to "google", so callers only supply the user.
 */
package com.SelraTia.deals.data.api.server.model.auth.google;

import com.SelraTia.deals.data.api.server.model.auth.SocialRequest;
import com.SelraTia.deals.data.model.user.google.GoogleUser;
import com.google.gson.annotations.SerializedName;

public class GoogleRequest extends SocialRequest {

    /**
     * Gson reads and writes this field under the JSON key "userObject", not under its Java name.
     */
    @SerializedName("userObject")
    private GoogleUser googleUser;

    public GoogleRequest(GoogleUser googleUser) {
        this.type = "google";
        this.googleUser = googleUser;
    }

    public GoogleUser getGoogleUser() {
        return googleUser;
    }

    public void setGoogleUser(GoogleUser googleUser) {
        this.googleUser = googleUser;
    }

}
