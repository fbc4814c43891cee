package com.SelraTia.deals.data.api.server.service.user.save.action;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

import java.util.ArrayList;

public class SaveItemRequest extends BaseRequest {

    private String mail;
    private String listType;
    private String listName;


    public SaveItemRequest(String id, String mail, String listType, String listName) {
        super(id);
        this.mail = mail;
        this.listType = listType;
        this.listName = listName;
    }

    /**
     * Appends each value followed by a comma to the existing id, then cuts the last comma appended. For
     * example, ids a and b add "a,b". Returns this for chaining.
     */
    public SaveItemRequest setIds(ArrayList<String> ids) {
        for (String svalue : ids) {
            this.id = this.id + svalue + ",";
        }
        // drop the trailing separator
        if (!ids.isEmpty()) {
            this.id = this.id.substring(0, this.id.length() - 1);
        }
        return this;
    }

    public String getMail() {
        return this.mail;
    }

    public String getListType() {
        return this.listType;
    }

    public String getListName() {
        return this.listName;
    }


}
