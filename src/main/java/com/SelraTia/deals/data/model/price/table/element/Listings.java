/*
 * Serializable model of one store listing, filled by Gson from JSON with prices, coupon
 * references, store links and delivery and payment text, nearly all kept as raw strings. Getters
 * and setters pass values through unchanged, and no field is parsed, checked or derived here.
 */
package com.SelraTia.deals.data.model.price.table.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class Listings implements Serializable{
    // Matches the value in the sibling models, and previously serialized Listings objects only
    // deserialize while it stays the same.
    private static final long serialVersionUID = -7060210544600464481L;
    @SerializedName("price_after_coupon")
    private String priceAfterCoupon;
    @SerializedName("color")
    private String color;
    @SerializedName("cod")
    private String cod;
    // Kept apart from couponId and read with getSpecialCouponId, next to the
    // specialCouponsAvailable flag.
    @SerializedName("special_coupon_id")
    private String specialCouponId;
    @SerializedName("delivery")
    private String delivery;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("coupon_code")
    private String couponCode;
    // The field keeps the JSON key's snake_case name but is exposed as getOffersText and
    // setOffersText.
    @SerializedName("offers_text")
    private String offers_text;
    // Primitive, so a missing "coupons_available" key leaves it false, while the boxed mspCoins
    // stays null in the same case.
    @SerializedName("coupons_available")
    private boolean couponsAvailable;
    @SerializedName("price_before_coupon")
    private String priceBeforeCoupon;
    @SerializedName("line_id")
    private String lineId;
    // The JSON key is "coupon_id_new", not "coupon_id", and this is the value getCouponId returns.
    @SerializedName("coupon_id_new")
    private String couponId;
    @SerializedName("price")
    private String price;
    @SerializedName("id")
    private String id;
    @SerializedName("store")
    private String store;
    @SerializedName("category")
    private String category;
    @SerializedName("store_url")
    private String storeUrl;
    @SerializedName("shipping_cost")
    private String shippingCost;
    @SerializedName("emi")
    private String emi;
    @SerializedName("offers")
    private String offers;
    @SerializedName("sku")
    private String sku;
    // Boxed Integer, so it is null when "msp_coins" is absent, and unboxing getMspCoins' result
    // without a null check throws.
    @SerializedName("msp_coins")
    private Integer mspCoins;
    // Primitive like couponsAvailable, so it defaults to false when the key is missing.
    @SerializedName("special_coupons_available")
    private boolean specialCouponsAvailable;

    // couponCode has no setter, so once Gson fills it, this class offers no way to change it.
    public String getCouponCode() {
        return couponCode;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    // id has no setter either, so it only ever holds what the JSON "id" key supplied.
    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEmi() {
        return emi;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getOffersText() {
        return offers_text;
    }

    public void setOffersText(String offers_text) {
        this.offers_text = offers_text;
    }

    public String getOffers() {
        return offers;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public boolean isCouponsAvailable() {
        return couponsAvailable;
    }

    public void setCouponsAvailable(boolean couponsAvailable) {
        this.couponsAvailable = couponsAvailable;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isSpecialCouponsAvailable() {
        return specialCouponsAvailable;
    }

    public void setSpecialCouponsAvailable(boolean specialCouponsAvailable) {
        this.specialCouponsAvailable = specialCouponsAvailable;
    }

    public String getSpecialCouponId() {
        return specialCouponId;
    }

    public void setSpecialCouponId(String specialCouponId) {
        this.specialCouponId = specialCouponId;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Integer getMspCoins() {
        return mspCoins;
    }

    public void setMspCoins(Integer mspCoins) {
        this.mspCoins = mspCoins;
    }
}
