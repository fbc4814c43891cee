/*
 * Gson model wrapping one Current under the tab key. getTab returns null when that key is missing.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of a non-comparable listing; the tab names the category it switches to.
 */
public class SubTab {

    @SerializedName("tab")
    private Current tab;

    public Current getTab() {
        return tab;
    }
}
