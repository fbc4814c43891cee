/*
 * Holds one price-table block: a store-level summary plus listings and coupons, each kept in a
 * HashMap keyed by the member names of the matching JSON object, as Gson maps a JSON object onto a
 * map.
 */
package com.SelraTia.deals.data.model.price.table.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class Lines implements Serializable{

    private static final long serialVersionUID = -7060210544600464481L;
    @SerializedName("listing_summary")
    private ListingSummary listingSummary;
    // Gson leaves these maps null when their key is absent, so the getters can return null instead
    // of an empty map.
    @SerializedName("listings")
    private HashMap<String, Listings> listings;
    @SerializedName("coupons")
    private HashMap<String, Coupon> coupons;

    public ListingSummary getListingSummary() {
        return listingSummary;
    }
    public void setListingSummary(ListingSummary listingSummary) {
        this.listingSummary = listingSummary;
    }
    // Returns the field itself, so changes a caller makes to the map are seen through this object.
    public HashMap<String, Listings> getListings() {
        return listings;
    }
    public void setListings(HashMap<String, Listings> listings) {
        this.listings = listings;
    }
    public HashMap<String, Coupon> getCoupons() {
        return coupons;
    }
    public void setCoupons(HashMap<String, Coupon> coupons) {
        this.coupons = coupons;
    }
}
