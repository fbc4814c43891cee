/*
 * Widget subtype carrying two text messages and two coin values, all kept as strings. It is
 * parcelled as exactly these four strings, in the order message1, message2, mspCoins,
 * mspCoinsPromo. Nothing from Widget, such as its widget type, is written or read back.
 */
package com.SelraTia.deals.data.model.categories.widget.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.Widget;

public class LoyaltyWidget extends Widget implements Parcelable {
    private String message1;

    private String message2;


    private String mspCoins;

    private String mspCoinsPromo;

    public LoyaltyWidget() {
    }

    /**
     * Must read the four strings in the same order writeToParcel writes them.
     */
    private LoyaltyWidget(Parcel in) {
        this.message1 = in.readString();
        this.message2 = in.readString();
        this.mspCoins = in.readString();
        this.mspCoinsPromo = in.readString();
    }

    /**
     * The getters and setters expose message1 and message2 as the first and second message.
     */
    public String getFirstMessage() {
        return message1;
    }

    public void setFirstMessage(String title) {
        this.message1 = title;
    }

    public String getSecondMessage() {
        return message2;
    }

    public void setSecondMessage(String message) {
        message2 = message;
    }

    public String getMspCoins() {
        return mspCoins;
    }

    public void setMspCoins(String mspCoins) {
        this.mspCoins = mspCoins;
    }

    public String getMspCoinsPromo() {
        return mspCoinsPromo;
    }

    public void setMspCoinsPromo(String mspCoinsPromo) {
        this.mspCoinsPromo = mspCoinsPromo;
    }

    public static final Creator<LoyaltyWidget> CREATOR = new Creator<LoyaltyWidget>() {
        @Override
        public LoyaltyWidget createFromParcel(Parcel in) {
            return new LoyaltyWidget(in);
        }

        @Override
        public LoyaltyWidget[] newArray(int size) {
            return new LoyaltyWidget[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message1);
        dest.writeString(this.message2);
        dest.writeString(this.mspCoins);
        dest.writeString(this.mspCoinsPromo);
    }
}
