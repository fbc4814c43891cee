/*
 * Widget whose "data" array holds the entries for a two-image layout.
 */
package com.SelraTia.deals.data.model.categories.dual;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WidgetDualImage extends Widget{
    @SerializedName("data")
    private ArrayList<DualData> dualData;

    /**
     * Goes through the setters instead of assigning fields, so any logic added to them also runs
     * on this path.
     */
    private WidgetDualImage(ArrayList<DualData> dualData, String widgetType) {
        setWidgetType(widgetType);
        setDualData(dualData);
    }

    public WidgetDualImage() {

    }

    public ArrayList<DualData> getDualData() {
        return dualData;
    }

    public void setDualData(ArrayList<DualData> dualData) {
        this.dualData = dualData;
    }
}
