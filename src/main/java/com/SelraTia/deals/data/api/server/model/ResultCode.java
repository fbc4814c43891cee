/*
 * Constants for result codes the server may return, plus a Gson model holding the message and
 * error fields of a response.
 */
package com.SelraTia.deals.data.api.server.model;

import com.google.gson.annotations.SerializedName;

public class ResultCode {

    /**
     * Codes are held as strings, so numeric statuses share a type with text ones such as
     * STATUS_OK.
     */
    public final static String STATUS_ERROR  = "500";

    public final static String STATUS_400  = "400";

    public final static String STATUS_404  = "404";

    public final static String STATUS_OK = "OK";

    public final static String STATUS_BAD_REQUEST = "Bad Request";

    @SerializedName("message")
    public String message;

    @SerializedName("error")
    public String error;

}
