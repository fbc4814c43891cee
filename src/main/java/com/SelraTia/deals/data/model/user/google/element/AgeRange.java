package com.SelraTia.deals.data.model.user.google.element;

import com.google.gson.annotations.SerializedName;

/**
 * Lower bound of the Google+ age range.
 */
public class AgeRange {

    @SerializedName("min")
    private int min;

    public AgeRange(int min) {
        this.min = min;
    }

    public int getMin() {
        return min;
    }
}
