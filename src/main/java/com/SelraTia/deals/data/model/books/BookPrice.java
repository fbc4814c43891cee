/*
 * Gson model of one book price offer from a merchant, with images, a redirect link, ISBN, delivery
 * text, price and shipping, all kept as strings.
 */
package com.SelraTia.deals.data.model.books;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class BookPrice extends BaseResponse {

    @SerializedName("image")
    private String image;
    @SerializedName("store_image")
    private String storeImage;
    /**
     * The JSON key "redirect" fills storeUrl, so a rename here must keep the serialized name.
     */
    @SerializedName("redirect")
    private String storeUrl;
    /**
     * The JSON key "isbn" fills id.
     */
    @SerializedName("isbn")
    private String id;
    @SerializedName("merchant")
    private String merchant;
    @SerializedName("delivery")
    private String delivery;
    /**
     * The price stays in the string form the server sends; it is not parsed as a number here.
     */
    @SerializedName("price")
    private String price;
    /**
     * The JSON key "shipping" fills shippingCost.
     */
    @SerializedName("shipping")
    private String shippingCost;

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }
}
