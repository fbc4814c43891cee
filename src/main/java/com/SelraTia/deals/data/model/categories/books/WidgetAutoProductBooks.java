/*
 * Widget whose "data" object holds automatically chosen book products.
 */
package com.SelraTia.deals.data.model.categories.books;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

public class WidgetAutoProductBooks extends Widget{
    /**
     * Filled from the widget's "data" key; the widget type comes from the Widget base class.
     */
    @SerializedName("data")
    private AutoProductBooksData autoProductBooksData;

    public AutoProductBooksData getAutoProductBooksData() {
        return autoProductBooksData;
    }

    public void setAutoProductBooksData(AutoProductBooksData autoProductBooksData) {
        this.autoProductBooksData = autoProductBooksData;
    }
}
