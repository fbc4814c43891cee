/*
 * Widget whose "data" object carries brand content, built either by Gson or through the private
 * constructor.
 */
package com.SelraTia.deals.data.model.categories.brand;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

public class WidgetManualBrand extends Widget{

    @SerializedName("data")
    private BrandData brandData;

    /**
     * Sets the inherited widgetType field directly, so both values are present without further
     * setter calls.
     */
    private WidgetManualBrand(BrandData brandData, String widgetType) {
        this.brandData = brandData;
        this.widgetType = widgetType;
    }

    /**
     * No-argument constructor available for Gson.
     */
    public WidgetManualBrand(){

    }

    public BrandData getBrandData() {
        return brandData;
    }

    public void setBrandData(BrandData brandData) {
        this.brandData = brandData;
    }
}
