/*
 * Holds one seller's display values (store name, image URL, rating, price and shipping cost), all
 * kept as strings.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.os.Parcel;

public class OtherSellersItem {

    private String store;
    private String storeImgUrl;
    private String storeRating;
    private String price;
    private String shippingCost;

    public OtherSellersItem(String storeName, String storeImageUrl, String storeRating,
                            String price, String shippingCost) {
        this.store = storeName;
        this.storeImgUrl = storeImageUrl;
        this.storeRating = storeRating;
        this.price = price;
        this.shippingCost = shippingCost;
    }

    /**
     * Reads the five strings in field order, so whatever wrote the Parcel must write them in
     * exactly this order: store, image URL, rating, price, shipping cost.
     */
    protected OtherSellersItem(Parcel in) {
        store = in.readString();
        storeImgUrl = in.readString();
        storeRating = in.readString();
        price = in.readString();
        shippingCost = in.readString();
    }

    public String getStore() {
        return store;
    }

    public String getStoreImgUrl() {
        return storeImgUrl;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getPrice() {
        return price;
    }

    public String getShippingCost() {
        return shippingCost;
    }

}
