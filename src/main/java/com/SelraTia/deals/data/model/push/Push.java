/*
 * Gson model of a push message: a header, an action string, a link and a category id. getLink
 * returns whatever BaseLink was parsed, while setLink accepts only a SubcategoryLink.
 */
package com.SelraTia.deals.data.model.push;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

public class Push {

    @SerializedName("header")
    private String header;

    /**
     * The JSON key "action" is stored in parseAction.
     */
    @SerializedName("action")
    private String parseAction;

    @SerializedName("link")
    private BaseLink link;

    @SerializedName("category_id")
    private String categoryId;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getParseAction() {
        return parseAction;
    }

    public void setParseAction(String parseAction) {
        this.parseAction = parseAction;
    }

    public BaseLink getLink() {
        return link;
    }

    public void setLink(SubcategoryLink link) {
        this.link = link;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
