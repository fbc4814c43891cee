/*
 * Adds one flag to the base response, read from the "success" key.
 */
package com.SelraTia.deals.data.api.server.model.base;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the action endpoints (votes, saves, pushes, tracking): a success flag, plus the
 * inherited alert.
 */
public class SuccessBaseResponse extends BaseResponse {

    /**
     * A primitive, so a reply without the key leaves it false.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
