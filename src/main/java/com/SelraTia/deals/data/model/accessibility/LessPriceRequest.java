/*
 * Carries a store, a product title, a product price and extra info as plain strings for a price
 * request. The constructor sets all four and the setters can replace each one, with no validation
 * of empty or null values.
 */
package com.SelraTia.deals.data.model.accessibility;

public class LessPriceRequest {

    private String productTitle;

    private String store;

    private String productPrice;

    private String extraInfo;

    /**
     * The parameter order is store, title, price, extraInfo, which differs from the field order.
     * Passing title first would silently swap the store and title values.
     */
    public LessPriceRequest(String store, String productTitle, String productPrice, String extraInfo) {
        this.store = store;
        this.productTitle = productTitle;
        this.productPrice = productPrice;
        this.extraInfo = extraInfo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * The getter and setter names say StoreName, but both read and write the field store.
     */
    public String getStoreName() {
        return store;
    }

    public void setStoreName(String store) {
        this.store = store;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
