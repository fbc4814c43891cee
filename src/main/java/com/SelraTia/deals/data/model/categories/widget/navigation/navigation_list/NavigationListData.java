/*
 * Gson fills this wrapper from a widget's "data" object. Its single field holds the JSON "list"
 * object, which adds one level of nesting between WidgetNavigationList and the list contents.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list;

import com.google.gson.annotations.SerializedName;

public class NavigationListData {
    @SerializedName("list")
    NavigationListDataList navigationListDataList;

    public NavigationListData() {
    }

    public NavigationListDataList getNavigationListDataList() {
        return navigationListDataList;
    }

    public void setNavigationListDataList(NavigationListDataList navigationListDataList) {
        this.navigationListDataList = navigationListDataList;
    }
}
