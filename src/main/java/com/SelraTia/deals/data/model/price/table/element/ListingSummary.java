/*
 * Serializable store-level summary filled by Gson, holding display strings for the store and two
 * boolean flags. Both flags are boxed so that an absent key stays null, and their getters turn
 * null into false.
 */
package com.SelraTia.deals.data.model.price.table.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class ListingSummary implements Serializable {

    // Uses the same value as the other models in this package, and changing it breaks
    // deserialization of instances stored earlier.
    private static final long serialVersionUID = -7060210544600464481L;
    @SerializedName("lines_available")
    private Boolean linesAvailable;
    @SerializedName("store_rating")
    private String storeRating;
    // Read through getRelevanceRating, while the JSON key is just "relevance".
    @SerializedName("relevance")
    private String relevanceRating;
    @SerializedName("store_label")
    private String storeLabel;
    @SerializedName("store_image_url")
    private String storeImageUrl;
    @SerializedName("return_policy")
    private String returnPolicy;
    @SerializedName("store_base_url")
    private String storeBaseUrl;
    @SerializedName("recommended")
    private Boolean recommended;

    public boolean isLinesAvailable() {
        // Null (key absent) and false both give false, and only an explicit true gives true.
        return linesAvailable != null && linesAvailable;
    }

    public void setLinesAvailable(boolean linesAvailable) {
        this.linesAvailable = linesAvailable;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(String storeRating) {
        this.storeRating = storeRating;
    }

    public String getRelevanceRating() {
        return relevanceRating;
    }

    public void setRelevanceRating(String relevanceRating) {
        this.relevanceRating = relevanceRating;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public void setReturnPolicy(String returnPolicy) {
        this.returnPolicy = returnPolicy;
    }

    public String getStoreBaseUrl() {
        return storeBaseUrl;
    }

    public void setStoreBaseUrl(String storeBaseUrl) {
        this.storeBaseUrl = storeBaseUrl;
    }

    // Declared as Boolean but never returns null, because the expression is a primitive boolean
    // that gets autoboxed. For example, a null field returns false.
    public Boolean isRecommended() {
        return recommended != null && recommended;
    }

    // Unlike setLinesAvailable this accepts null, and a stored null still reads back as false.
    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }
}
