/*
 * Widget whose "data" object holds offer content, created by Gson or directly with a type and
 * data.
 */
package com.SelraTia.deals.data.model.categories.offers;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

public class WidgetOffer extends Widget {
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    @SerializedName("data")
    OfferData data;

    /**
     * Public constructor for building an offer widget in code without JSON.
     */
    public WidgetOffer(String widgetType, OfferData widgetOfferData) {
        this.widgetType = widgetType;
        data = widgetOfferData;
    }

    public WidgetOffer(){

    }

    public OfferData getData() {
        return data;
    }

    public void setData(OfferData data) {
        this.data = data;
    }
}
