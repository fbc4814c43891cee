/*
 * Base of the category page blocks, carrying only the widget_type string. setWidgetType lets code
 * set the type after a block is built.
 */
package com.SelraTia.deals.data.model.categories.widget;

import com.google.gson.annotations.SerializedName;

/**
 * One block of a category page. WidgetDeserializer reads widget_type and parses the block as the
 * matching subclass.
 */
public class Widget {

    @SerializedName("widget_type")
    protected String widgetType;

    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }
}
