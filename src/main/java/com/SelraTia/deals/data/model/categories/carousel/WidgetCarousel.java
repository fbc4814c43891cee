/*
 * Widget whose "data" array lists the carousel entries, kept in JSON order.
 */
package com.SelraTia.deals.data.model.categories.carousel;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WidgetCarousel extends Widget {

    /**
     * A missing "data" key leaves this null, not empty.
     */
    @SerializedName("data")
    private ArrayList<CarouselData> carouselData;

    /**
     * Sets the inherited widgetType directly, then the carousel entries.
     */
    private WidgetCarousel(String widgetType, ArrayList<CarouselData> carouselData) {
        this.widgetType = widgetType;
        this.carouselData = carouselData;
    }

    public WidgetCarousel(){

    }

    public ArrayList<CarouselData> getCarouselData() {
        return carouselData;
    }

    public void setCarouselData(ArrayList<CarouselData> carouselData) {
        this.carouselData = carouselData;
    }
}
