/*
 * Carries a price history as a string-to-string map, which Gson fills from the history key, on top
 * of the fields inherited from BaseResponse.
 */
package com.SelraTia.deals.data.model.price.graph;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PriceGraph extends BaseResponse {

    @SerializedName("history")
    private HashMap<String, String> history;

    public HashMap<String, String> getHistory() {
        return history;
    }
}
