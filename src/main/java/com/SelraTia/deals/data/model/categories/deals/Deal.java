/*
 * Model of one deal tile that Gson fills and that can be passed in a Parcel. Its nine string
 * fields are written after BaseItem's flags and link, so writeToParcel calls super first and the
 * Parcel constructor calls super(in) first. Changing the order on only one side would make every
 * later field read the wrong value.
 */
package com.SelraTia.deals.data.model.categories.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseItem;
import com.google.gson.annotations.SerializedName;

/**
 * One deal tile. Prices, likes and the expiry date are kept as the server's text. The parcel
 * form is BaseItem's fields followed by these.
 */
public class Deal extends BaseItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("store")
    private String store;

    /**
     * Held as text, so no number parsing happens here. A caller that needs arithmetic must parse
     * it and handle values that are not numbers.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price_text")
    private String priceText;

    @SerializedName("like")
    private String like;

    @SerializedName("expiry_date")
    private String expiryDate;

    public Deal() {
    }

    protected Deal(Parcel in) {
        super(in);
        id = in.readString();
        title = in.readString();
        image = in.readString();
        store = in.readString();
        price = in.readString();
        mrp = in.readString();
        priceText = in.readString();
        like = in.readString();
        expiryDate = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getLike() {
        return like;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(store);
        dest.writeString(price);
        dest.writeString(mrp);
        dest.writeString(priceText);
        dest.writeString(like);
        dest.writeString(expiryDate);
    }

    /**
     * Deal needs its own CREATOR because a parceled Deal is rebuilt through the CREATOR of its
     * recorded class. Without this field, that lookup would find BaseItem.CREATOR by inheritance,
     * build a plain BaseItem and stop after the base fields.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };
}
