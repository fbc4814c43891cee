/*
 * Gson-mapped holder reached through WidgetNavigation's data: a title plus the "list" object,
 * which lands in dataListNavigation rather than in a field named list.
 */
package com.SelraTia.deals.data.model.categories.widget.navigation.navigation;

import com.google.gson.annotations.SerializedName;

public class ListNavigation {
    @SerializedName("list")
    private DataListNavigation dataListNavigation;

    @SerializedName("title")
    private String title;

    public ListNavigation() {
    }

    public DataListNavigation getDataListNavigation() {
        return dataListNavigation;
    }

    public void setDataListNavigation(DataListNavigation dataListNavigation) {
        this.dataListNavigation = dataListNavigation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
