/*
 * Base body whose "type" key names the social provider. The setter lets subclasses or callers fill
 * it before sending.
 */
package com.SelraTia.deals.data.api.server.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a Google/Facebook login post. Subclasses set type to the provider name and add the
 * provider's user object.
 */
public class SocialRequest {

    /**
     * Protected so subclasses can set it directly.
     */
    @SerializedName("type")
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
