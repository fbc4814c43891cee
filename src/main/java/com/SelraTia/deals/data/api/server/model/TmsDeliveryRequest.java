/*
 * Request payload for a delivery flow, extending the base request that takes the gcmId. Three
 * constructors set growing subsets of the fields: only the gcmId, a first-step set with item,
 * prices, mobile and pin, or the full set that adds store, order, shipping and customer details.
 * There are no setters, so every value is fixed at construction. Any field a constructor skips
 * stays null.
 */
package com.SelraTia.deals.data.api.server.model;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class TmsDeliveryRequest extends BaseRequest {

    /**
     * All values are strings, including prices and the pin, so no number parsing or range checks
     * happen here.
     */
    private String firstStep;
    private String sku;
    private String inStorePrice;
    private String offerPrice;
    private String email;
    private String name;
    private String mobile;
    private String address;
    private String pin;
    private String insertId;
    private String orderId;
    private String storeCode;
    private String storeId;
    private String shipping;

    /**
     * Leaves every field of this class null; only the base request receives a value.
     */
    public TmsDeliveryRequest(String gcmId) {
        super(gcmId);
    }

    /**
     * Sets seven values. storeId, insertId, orderId, storeCode, shipping, email, name and address
     * stay null.
     */
    public TmsDeliveryRequest(String gcmId, String sku, String inStorePrice, String offerPrice, String mobile, String pin, String firstStep) {
        super(gcmId);
        this.sku = sku;
        this.inStorePrice = inStorePrice;
        this.offerPrice = offerPrice;
        this.mobile = mobile;
        this.pin = pin;
        this.firstStep = firstStep;
    }

    /**
     * The first seven parameters match the shorter constructor in the same order, and the store,
     * order and customer fields follow. Since all are strings, swapping two arguments still
     * compiles, so keep callers aligned with this order.
     */
    public TmsDeliveryRequest(String gcmId, String sku, String inStorePrice, String offerPrice, String mobile, String pin,
                              String firstStep, String storeId, String insertId, String orderId, String storeCode, String shipping,
                              String email, String name, String address) {
        super(gcmId);
        this.sku = sku;
        this.inStorePrice = inStorePrice;
        this.offerPrice = offerPrice;
        this.mobile = mobile;
        this.pin = pin;
        this.firstStep = firstStep;
        this.storeId = storeId;
        this.insertId = insertId;
        this.orderId = orderId;
        this.storeCode = storeCode;
        this.shipping = shipping;
        this.email = email;
        this.name = name;
        this.address = address;
    }

    public String getFirstStep() {
        return firstStep;
    }

    public String getSku() {
        return sku;
    }

    public String getInStorePrice() {
        return inStorePrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getPin() {
        return pin;
    }

    public String getInsertId() {
        return insertId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getShipping() {
        return shipping;
    }
}
