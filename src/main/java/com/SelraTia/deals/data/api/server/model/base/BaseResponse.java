/*
 * Base of the Gson responses: the "responseHeader" and "alert" JSON keys fill the two fields, and
 * subclasses add their payload on top. Either field stays null when the server leaves its key out,
 * so callers check for null before use.
 */
package com.SelraTia.deals.data.api.server.model.base;

import com.SelraTia.deals.data.api.server.model.ResponseHeader;
import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of the product/catalog responses: the response header and an optional alert that
 * the app shows in place of the page.
 */
public class BaseResponse {

    @SerializedName("responseHeader")
    protected ResponseHeader responseHeader;

    /**
     * The annotation, not the Java field name, decides that this reads the "alert" key.
     */
    @SerializedName("alert")
    protected AlertDialogData alertDialogData;

    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }

    public AlertDialogData getAlertDialogData() {
        return alertDialogData;
    }

    public void setAlertDialogData(AlertDialogData alertDialogData) {
        this.alertDialogData = alertDialogData;
    }
}
