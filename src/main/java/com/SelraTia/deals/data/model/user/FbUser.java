/*
 * A user account extended with a Facebook user id, an image and a coin balance. These are read
 * from JSON by the keys shown and otherwise change only through setters. All other user fields
 * come from User.
 */
package com.SelraTia.deals.data.model.user;

import com.google.gson.annotations.SerializedName;

public class FbUser extends User {

    @SerializedName("fb_user_id")
    private String fbUserId;

    @SerializedName("image")
    private String image;

    public FbUser() {
    }

    /**
     * The coin balance is kept as the raw string from the JSON, so it must be parsed before any
     * sum or comparison.
     */
    @SerializedName("msp_coins")
    private String mspCoins;

    public String getFbUserId() {
        return fbUserId;
    }

    public void setFbUserId(String fbUserId) {
        this.fbUserId = fbUserId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMspCoins() {
        return mspCoins;
    }

    public void setMspCoins(String mspCoins) {
        this.mspCoins = mspCoins;
    }
}
