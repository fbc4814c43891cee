/*
 * Gson model of a category page: the category name, its ordered widgets, an optional appvirality
 * flag and two coin strings.
 */
package com.SelraTia.deals.data.model.categories;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryStructureResponse extends BaseResponse {
    @SerializedName("category")
    private String category;
    @SerializedName("widgets")
    private ArrayList<Widget> widgets;
    /**
     * Boxed so that a missing key stays null instead of defaulting to false.
     */
    @SerializedName("show_appvirality")
    private Boolean showAppvirality;
    @SerializedName("msp_coins")
    private String mspCoins;
    @SerializedName("msp_coins_promo")
    private String mspCoinsPromo;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<Widget> getWidgets() {
        return widgets;
    }

    public void setWidgets(ArrayList<Widget> widgets) {
        this.widgets = widgets;
    }

    /**
     * Treats null as false, so callers get a plain boolean whether or not the server sent the
     * flag.
     */
    public boolean showAppvirality() {
        return showAppvirality != null && showAppvirality;
    }

    public void setMspCoins(String mspCoins){
        this.mspCoins = mspCoins;
    }

    public String getMspCoins(){
        return mspCoins;
    }

    public void setMspCoinsPromo(String mspCoinsPromo){
        this.mspCoinsPromo = mspCoinsPromo;
    }

    public String getMspCoinsPromo(){
        return mspCoinsPromo;
    }
}
