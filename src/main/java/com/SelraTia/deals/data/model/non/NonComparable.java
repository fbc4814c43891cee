/*
 * Response model for a product, filled by Gson from the JSON keys named in the annotations, on top
 * of BaseResponse. It holds brand, store, category, price text, images, sizes, line entries keyed
 * by string and saving details. Each is exposed through a getter and most through a setter, and
 * the class does nothing beyond storing values.
 */
package com.SelraTia.deals.data.model.non;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.non.element.SavesInfo;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class NonComparable extends BaseResponse {
    @SerializedName("brand")
    private String brand;
    @SerializedName("canonical")
    private String canonical;
    @SerializedName("category")
    private String category;
    /**
     * Discount, mrp and price are kept as the strings received, so the caller must parse them
     * before doing any arithmetic.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("id")
    private String id;
    @SerializedName("images")
    private ArrayList<Images> images;
    /**
     * Keys come straight from the JSON object, and the map stays null when the key is absent.
     */
    @SerializedName("lines")
    private HashMap<String, Lines> lines;
    @SerializedName("mrp")
    private String mrp;
    /**
     * Primitive, so a response without this key leaves it false rather than null.
     */
    @SerializedName("msp_recommended")
    private boolean mspRecommended;
    @SerializedName("offer_text")
    private String offerText;
    @SerializedName("price")
    private String price;
    @SerializedName("saves_info")
    private SavesInfo savesInfo;
    @SerializedName("sizes")
    private ArrayList<String> sizes;
    /**
     * Likewise false when the key is absent.
     */
    @SerializedName("spec_available")
    private boolean specAvailable;
    @SerializedName("store")
    private String store;
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("title")
    private String title;

    public boolean isSpecAvailable() {
        return specAvailable;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCanonical() {
        return canonical;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public ArrayList<Images> getImages() {
        return images;
    }

    public void setImages(ArrayList<Images> images) {
        this.images = images;
    }

    /**
     * There is no setter for id; it is only filled from the parsed response.
     */
    public String getId() {
        return id;
    }

    public HashMap<String, Lines> getLines() {
        return lines;
    }

    public void setLines(HashMap<String, Lines> lines) {
        this.lines = lines;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    /**
     * Boxes the primitive, so the result is never null.
     */
    public Boolean getMspRecommended() {
        return mspRecommended;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setMspRecommended(Boolean mspRecommended) {
        this.mspRecommended = mspRecommended;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public SavesInfo getSavesInfo() {
        return savesInfo;
    }

    public void setSavesInfo(SavesInfo savesInfo) {
        this.savesInfo = savesInfo;
    }

    /**
     * Null, not an empty list, when the response has no sizes key.
     */
    public ArrayList<String> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
