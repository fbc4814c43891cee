/*
 * Holds two string-keyed maps, one of Listings and one of Coupon, plus a single ListingSummary,
 * which Gson fills from the listings, listing_summary and coupons keys. The getters and setters
 * pass the same map and object references in and out, so changes made through a returned map show
 * up in this object. No field is checked, so any of them may be null.
 */
package com.SelraTia.deals.data.model.non.element;

import com.SelraTia.deals.data.model.price.table.element.Coupon;
import com.SelraTia.deals.data.model.price.table.element.ListingSummary;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Lines {

    @SerializedName("listings")
    private HashMap<String, Listings> listings;

    @SerializedName("listing_summary")
    private ListingSummary listingSummary;

    @SerializedName("coupons")
    private HashMap<String, Coupon> coupons;

    public HashMap<String, Listings> getListings() {
        return listings;
    }

    public void setListings(HashMap<String, Listings> listings) {
        this.listings = listings;
    }

    public ListingSummary getListingSummary() {
        return listingSummary;
    }

    public void setListingSummary(ListingSummary listingSummary) {
        this.listingSummary = listingSummary;
    }

    public HashMap<String, Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(HashMap<String, Coupon> coupons) {
        this.coupons = coupons;
    }
}
