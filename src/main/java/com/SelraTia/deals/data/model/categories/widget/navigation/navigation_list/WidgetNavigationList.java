/*
 * Navigation-list widget type: Gson maps the widget's "data" object into NavigationListData.
 * Callers reach the entries through
 * getNavigationListData().getNavigationListDataList().getSubcategories(), and each step may return
 * null.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

public class WidgetNavigationList extends Widget {
    @SerializedName("data")
    NavigationListData navigationListData;

    public WidgetNavigationList() {
        super();
    }

    public NavigationListData getNavigationListData() {
        return navigationListData;
    }

    public void setNavigationListData(NavigationListData navigationListData) {
        this.navigationListData = navigationListData;
    }
}
