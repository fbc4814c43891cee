/*
 * Base class for auth responses that holds the header Gson reads from the "responseHeader" JSON
 * key. The field is protected, so subclasses can read it directly as well as through the getter.
 */
package com.SelraTia.deals.data.api.server.model.base;

import com.SelraTia.deals.data.api.server.model.AuthResponseHeader;
import com.google.gson.annotations.SerializedName;

public class BaseAuthResponse {


    @SerializedName("responseHeader") protected AuthResponseHeader responseHeader;

    /**
     * @return The responseHeader
     */
    public AuthResponseHeader getResponseHeader() {
        return responseHeader;
    }

    /**
     * @param responseHeader The responseHeader
     */
    public void setResponseHeader(AuthResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }



}
