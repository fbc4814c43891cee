/*
 * Wraps a Facebook user that Gson reads from a JSON object under the nameValuePairs key.
 */
package com.SelraTia.deals.data.api.server.model.auth.facebook;

import com.SelraTia.deals.data.model.user.FacebookUser;
import com.google.gson.annotations.SerializedName;

public class FacebookResponse {

    /**
     * Gson maps this key straight into a FacebookUser, so that class's serialized names must match
     * the keys nested under it.
     */
    @SerializedName("nameValuePairs")
    private FacebookUser nameValuePairs;

    public FacebookResponse(FacebookUser nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public FacebookUser getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(FacebookUser nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }
}
