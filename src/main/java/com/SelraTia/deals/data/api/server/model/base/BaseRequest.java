/*
 * Holds the id and filter strings for a server request. The constructor used decides which of them
 * are filled; the others stay null. All access is through read-only getters.
 */
package com.SelraTia.deals.data.api.server.model.base;

public class BaseRequest {

    /**
     * These counters are static, so every request instance shares them. countItems starts at 0,
     * and countNextMaxItems gets the int default, also 0; nothing in this class changes either
     * one.
     */
    protected static int countItems = 0;
    protected static int countNextMaxItems;

    protected String id;

    protected String pageName;
    protected String subcategory;
    protected String comparable;
    /**
     * price, lowPrice and highPrice are set by none of the constructors here and have no setter,
     * so they stay null unless a subclass assigns them.
     */
    protected String price;
    protected String lowPrice;
    protected String highPrice;

    public BaseRequest(String id) {
        this.id = id;
    }

    public BaseRequest(String id, String pageName) {
        this.id = id;
        this.pageName = pageName;
    }

    /**
     * Watch the argument order: comparable comes second and subcategory third, the reverse of the
     * field declaration order.
     */
    public BaseRequest(String id, String comparable, String subcategory) {
        this.id = id;
        this.subcategory = subcategory;
        this.comparable = comparable;
    }

    public static int getCountItems() {
        return countItems;
    }

    public static int getNextMaxCountItems() {
        return countNextMaxItems;
    }

    public String getId() {

        return id;
    }

    public String getPageName() {
        return pageName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getComparable() {
        return comparable;
    }

    public String getPrice() {
        return price;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }
}
