package com.SelraTia.deals.data.model.categories.deals;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

/**
 * Widget whose "data" object holds automatically chosen deal products.
 */
public class WidgetAutoProductDeals extends Widget {
    /**
     * Filled from "data"; the widget type is inherited from Widget.
     */
    @SerializedName("data")
    private AutoProductDealsData autoProductDealsData;

    public AutoProductDealsData getAutoProductDealsData() {
        return autoProductDealsData;
    }

    public void setAutoProductDealsData(AutoProductDealsData autoProductDealsData) {
        this.autoProductDealsData = autoProductDealsData;
    }
}
