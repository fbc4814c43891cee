/*
 * Holds a saves value and a list of FbUser objects, which Gson fills from the saves and users
 * keys; saves stays a string, so any numeric use needs parsing by the caller.
 */
package com.SelraTia.deals.data.model.non.element;

import com.SelraTia.deals.data.model.user.FbUser;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavesInfo {

    @SerializedName("saves")
    private String saves;

    @SerializedName("users")
    private ArrayList<FbUser> users;

    public String getSaves() {
        return saves;
    }

    public void setSaves(String saves) {
        this.saves = saves;
    }

    public ArrayList<FbUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<FbUser> users) {
        this.users = users;
    }
}
