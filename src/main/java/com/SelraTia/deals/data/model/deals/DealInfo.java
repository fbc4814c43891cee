/*
 * Deal record returned by the server. Gson maps it from snake_case JSON keys onto camelCase
 * fields, and it is Parcelable so a deal can be passed between Android components. It extends
 * BaseResponse, but only the fields declared here go into the parcel. Most values stay strings as
 * received, including prices, ratings and counts. discount and mspCoins are Integer, the
 * recommendation flag is boolean, and the key features are a string map. writeToParcel and the
 * Parcel constructor must list the fields in the same order, and the map is written as a count
 * followed by key-value pairs.
 */
package com.SelraTia.deals.data.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class DealInfo extends BaseResponse implements Parcelable {

    @SerializedName("category")
    private String category;

    @SerializedName("subcategory")
    private String subcategory;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("store")
    private String store;

    @SerializedName("store_image_url")
    private String storeImageUrl;

    /**
     * Prices stay strings, so the server's formatting is kept and no arithmetic happens in this
     * class.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("store_list_price")
    private String listPrice;

    @SerializedName("price_text")
    private String priceText;

    @SerializedName("shipping_charge")
    private String shippingCharge;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Kept as the raw string from the server. Nothing here turns it into a boolean.
     */
    @SerializedName("expired")
    private String expired;

    @SerializedName("popularity")
    private String popularity;

    @SerializedName("like")
    private String like;

    @SerializedName("dislike")
    private String dislike;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("store_rating")
    private String storeRating;

    @SerializedName("canonical")
    private String canonical;

    @SerializedName("how_to_get")
    private String howToGet;

    @SerializedName("get_the_deal")
    private String getTheDeal;

    /**
     * Boxed Integer, so a missing or null "discount" stays null rather than 0. The parcel code
     * uses writeValue and readValue so that null survives.
     */
    @SerializedName("discount")
    private Integer discount;

    /**
     * A primitive boolean, so an absent key leaves it false. It is parcelled as a single byte.
     */
    @SerializedName("msp_recommended")
    private boolean mspRecommend;

    /**
     * Gson fills this from a JSON object whose values are strings. In the parcel it is flattened
     * to a count followed by alternating key and value strings.
     */
    @SerializedName("key_features")
    private HashMap<String, String> keyFeatures;

    /**
     * Also boxed and parcelled with writeValue, so a missing "msp_coins" still reads back as null.
     */
    @SerializedName("msp_coins")
    private Integer mspCoins;


    /**
     * Gson uses a no-arg constructor when one exists, leaving every field unset until it fills the
     * keys present in the JSON.
     */
    public DealInfo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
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

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public boolean isMspRecommend() {
        return mspRecommend;
    }

    public void setMspRecommend(boolean mspRecommend) {
        this.mspRecommend = mspRecommend;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(String storeRating) {
        this.storeRating = storeRating;
    }

    public HashMap<String, String> getKeyFeatures() {
        return keyFeatures;
    }

    public void setKeyFeatures(HashMap<String, String> keyFeatures) {
        this.keyFeatures = keyFeatures;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getCanonical() {
        return canonical;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getHowToGet() {
        return howToGet;
    }

    public void setHowToGet(String howToGet) {
        this.howToGet = howToGet;
    }

    public String getGetTheDeal() {
        return getTheDeal;
    }

    public void setGetTheDeal(String getTheDeal) {
        this.getTheDeal = getTheDeal;
    }

    public Integer getMspCoins() {
        return mspCoins;
    }

    public void setMspCoins(Integer mspCoins) {
        this.mspCoins = mspCoins;
    }

    /**
     * Reads in exactly the order writeToParcel writes: twenty-three strings, then mspCoins,
     * discount, the recommendation byte and the key-features map. Changing one side without the
     * other shifts every later read.
     */
    private DealInfo(Parcel in) {
        category = in.readString();
        subcategory = in.readString();
        title = in.readString();
        url = in.readString();
        store = in.readString();
        storeImageUrl = in.readString();
        price = in.readString();
        mrp = in.readString();
        listPrice = in.readString();
        priceText = in.readString();
        shippingCharge = in.readString();
        couponCode = in.readString();
        expiryDate = in.readString();
        expired = in.readString();
        popularity = in.readString();
        like = in.readString();
        dislike = in.readString();
        id = in.readString();
        image = in.readString();
        storeRating = in.readString();
        canonical = in.readString();
        howToGet = in.readString();
        getTheDeal = in.readString();
        // readValue returns Object, so the cast is needed. A null written by writeValue comes back
        // as null, which the cast allows.
        mspCoins = (Integer) in.readValue(Integer.class.getClassLoader());
        discount = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeToParcel stores 1 for true, and any non-zero byte reads back as true.
        mspRecommend = in.readByte() != 0;
        // A new map is always created, so a keyFeatures that was null before parcelling comes back
        // as an empty map, never null.
        keyFeatures = new HashMap<>();
        // The count written first by writeToParcel. For example, {"RAM":"4 GB","Storage":"64 GB"}
        // gives 2, followed by four strings.
        int keyFeaturesSize = in.readInt();
        for (int i = 0; i < keyFeaturesSize; i++) {
            // The key is read before the value because Java evaluates arguments left to right,
            // which matches the key-then-value write order.
            keyFeatures.put(in.readString(), in.readString());
        }
    }

    /**
     * Android's Parcel machinery looks up CREATOR to rebuild DealInfo instances and arrays.
     */
    public static final Creator<DealInfo> CREATOR = new Creator<DealInfo>() {
        @Override
        public DealInfo createFromParcel(Parcel in) {
            return new DealInfo(in);
        }

        @Override
        public DealInfo[] newArray(int size) {
            return new DealInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(store);
        dest.writeString(storeImageUrl);
        dest.writeString(price);
        dest.writeString(mrp);
        dest.writeString(listPrice);
        dest.writeString(priceText);
        dest.writeString(shippingCharge);
        dest.writeString(couponCode);
        dest.writeString(expiryDate);
        dest.writeString(expired);
        dest.writeString(popularity);
        dest.writeString(like);
        dest.writeString(dislike);
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(storeRating);
        dest.writeString(canonical);
        dest.writeString(howToGet);
        dest.writeString(getTheDeal);
        // writeValue tags each value with its type, which lets a null Integer be written where
        // writeInt could not hold it. mspCoins goes before discount, matching the read order.
        dest.writeValue(mspCoins);
        dest.writeValue(discount);
        // Written as one byte, 1 for true and 0 for false, and read back with readByte.
        dest.writeByte((byte) (mspRecommend ? 1 : 0));

        // A null map is written as size 0, so the reader's loop runs zero times and builds an
        // empty map.
        dest.writeInt(keyFeatures == null ? 0 : keyFeatures.size());
        if (keyFeatures != null) {
            // Each key is written immediately before its value, which is the pairing the reader
            // expects. HashMap order does not matter, because the reader rebuilds a HashMap.
            for (String key : keyFeatures.keySet()) {
                dest.writeString(key);
                dest.writeString(keyFeatures.get(key));
            }
        }
    }
}
