/*
 * Server response for top-10 content. It adds a list count, the lists themselves and their items
 * to the base response, and Gson fills all three from the JSON keys shown. toString turns the
 * whole object back into JSON.
 */
package com.SelraTia.deals.data.model.top10;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Top10Response extends BaseResponse {

    /**
     * Stored exactly as the server sends it. It is never checked against the size of top10Lists.
     */
    @SerializedName("list_count")
    private int listCount;

    @SerializedName("lists")
    private ArrayList<Top10List> top10Lists;

    @SerializedName("items")
    private ArrayList<Top10Item> items;

    public Top10Response() {
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public ArrayList<Top10List> getTop10Lists() {
        return top10Lists;
    }

    public void setTop10Lists(ArrayList<Top10List> top10Lists) {
        this.top10Lists = top10Lists;
    }

    public ArrayList<Top10Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Top10Item> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Creates a new Gson instance on each call and turns this object, including fields
        // inherited from BaseResponse, into a JSON string. Gson leaves out null lists by default.
        return new Gson().toJson(this);
    }
}
