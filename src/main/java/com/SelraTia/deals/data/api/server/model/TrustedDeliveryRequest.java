/*
 * Request payload for a delivery order with customer details, item data and a quantity, extending
 * the base request that takes the gcmId. The constructor sets all values once, and getters read
 * them.
 */
package com.SelraTia.deals.data.api.server.model;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class TrustedDeliveryRequest extends BaseRequest {

    /**
     * Every field except quantity is a string, so price and pin get no numeric checks here.
     */
    private String trusted;
    private String storeId;
    private String price;
    private String email;
    private String name;
    private String mobile;
    private String address;
    private String deliveryType;
    private int quantity;
    private String category;
    private String title;
    private String pin;

    /**
     * Takes thirteen parameters in a fixed order, most of them strings, so a swapped pair still
     * compiles. Match this order at every call site.
     */
    public TrustedDeliveryRequest(String gcmId, String trusted, String storeId, String price, String email, String name, String mobile,
                                  String address, String deliveryType, int quantity, String category, String title, String pin) {
        super(gcmId);
        this.trusted = trusted;
        this.storeId = storeId;
        this.price = price;
        this.email = email;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.deliveryType = deliveryType;
        this.quantity = quantity;
        this.category = category;
        this.title = title;
        this.pin = pin;
    }

    public String getTrusted() {
        return trusted;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Overrides getPrice from the base request and returns the price given to this constructor.
     */
    @Override
    public String getPrice() {
        return price;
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

    public String getDeliveryType() {
        return deliveryType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getPin() {
        return pin;
    }
}
