/*
 * Java-serializable model of one coupon, filled by Gson from snake_case JSON keys and read or
 * changed through plain getters and setters. Prices are kept as the raw strings from the JSON, and
 * this class does no parsing or formatting of them.
 */
package com.SelraTia.deals.data.model.price.table.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"NullableProblems"})
public class Coupon implements Serializable{


    // Lines, ListingSummary and Listings use this same value, and changing it stops previously
    // serialized Coupon objects from deserializing.
    private static final long serialVersionUID = -7060210544600464481L;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("coupon_title")
    private String couponTitle;
    @SerializedName("description")
    private String couponDescription;
    @SerializedName("price_before_coupon")
    private String priceBeforeCoupon;
    @SerializedName("price_after_coupon")
    private String priceAfterCoupon;
    @SerializedName("primary_coupon_id")
    private String primaryCouponId;
    @SerializedName("coupon_code")
    private String couponCode;
    // Boxed, so a missing "is_special_coupon" key leaves it null rather than false.
    @SerializedName("is_special_coupon")
    private Boolean isSpecialCoupon;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public String getPriceBeforeCoupon() {
        return priceBeforeCoupon;
    }

    public void setPriceBeforeCoupon(String priceBeforeCoupon) {
        this.priceBeforeCoupon = priceBeforeCoupon;
    }

    public String getPriceAfterCoupon() {
        return priceAfterCoupon;
    }

    public void setPriceAfterCoupon(String priceAfterCoupon) {
        this.priceAfterCoupon = priceAfterCoupon;
    }

    public String getPrimaryCouponId() {
        return primaryCouponId;
    }

    public void setPrimaryCouponId(String primaryCouponId) {
        this.primaryCouponId = primaryCouponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    // Returns the boxed field as it is, so unboxing the result throws a NullPointerException when
    // the key was absent. ListingSummary.isRecommended, by contrast, turns null into false.
    public Boolean isSpecialCoupon() {
        return isSpecialCoupon;
    }

    // Takes a primitive, so any value set here is autoboxed and is never null.
    public void setIsSpecialCoupon(boolean isSpecialCoupon) {
        this.isSpecialCoupon = isSpecialCoupon;
    }
}
