/*
 * Success response that also carries an order id, which Gson reads from the lowercase JSON key
 * "orderid".
 */
package com.SelraTia.deals.data.api.server.model.base;

import com.google.gson.annotations.SerializedName;

public class ConfirmationResponse extends SuccessBaseResponse {
    @SerializedName("orderid")
    String orderId;

    public String getOrderId() {
        return orderId;
    }

}
