/*
 * Widget subtype that WidgetDeserializer picks for the "navigation" type; its payload sits under
 * the "data" key as a ListNavigation. The widget type accessors just read and write the inherited
 * widgetType field.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

public class WidgetNavigation extends Widget {
    @SerializedName("data")
    private ListNavigation data;

    private WidgetNavigation(String type, ListNavigation data){
        this.widgetType = type;
        this.data = data;
    }

    public WidgetNavigation(){}

    @Override
    public String getWidgetType() {
        return widgetType;
    }

    @Override
    public void setWidgetType(String widget_type) {
        this.widgetType = widget_type;
    }

    public ListNavigation getData() {
        return data;
    }

    public void setData(ListNavigation data) {
        this.data = data;
    }
}
