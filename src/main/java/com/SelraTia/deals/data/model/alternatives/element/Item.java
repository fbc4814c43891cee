/*
 * A product tile read from JSON by Gson and moved between screens as a Parcelable. Reading a
 * parcel runs BaseItem's parcel constructor first, then reads each field in exactly the order
 * writeToParcel writes them, so both methods and every subclass must keep that order in step. The
 * prices are boxed Doubles, so a missing price stays null, while ratings, avgRating, recommended
 * and saves fall back to zero or false.
 */
package com.SelraTia.deals.data.model.alternatives.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseItem;
import com.google.gson.annotations.SerializedName;

/**
 * One product tile of a product list (alternatives, product widgets); ProductDataItem extends it
 * with the fields of the full lists. Prices are numbers; ratings is the number of ratings and
 * avgRating their average. The parcel form is BaseItem's fields followed by these.
 */
public class Item extends BaseItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("store")
    private String store;

    /**
     * Boxed so an absent price reads as null, not 0; callers of getPrice must allow for null.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("final_price")
    private Double finalPrice;

    @SerializedName("ratings")
    private double ratings;

    @SerializedName("avg_rating")
    private double avgRating;

    @SerializedName("msp_recommended")
    private boolean recommended;

    @SerializedName("image_list")
    private String imageList;

    @SerializedName("image_list_xhdpi")
    private String imageListXHDPI;

    @SerializedName("image_widget")
    private String imageWidget;

    @SerializedName("image_widget_xhdpi")
    private String imageWidgetXHDPI;

    @SerializedName("saves")
    private int saves;

    public Item() {
    }

    protected Item(Parcel in) {
        // BaseItem's fields come first, matching super.writeToParcel at the start of
        // writeToParcel.
        super(in);
        id = in.readString();
        title = in.readString();
        store = in.readString();
        // readValue pairs with writeValue, which also records a type, so null survives the round
        // trip; a tile without a price writes null and reads back null.
        price = (Double) in.readValue(Double.class.getClassLoader());
        finalPrice = (Double) in.readValue(Double.class.getClassLoader());
        ratings = in.readDouble();
        avgRating = in.readDouble();
        // The byte is 1 for true and 0 for false, as writeToParcel writes it.
        recommended = in.readByte() != 0;
        imageList = in.readString();
        imageListXHDPI = in.readString();
        imageWidget = in.readString();
        imageWidgetXHDPI = in.readString();
        saves = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStore() {
        return store;
    }

    public Double getPrice() {
        return price;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public double getRatings() {
        return ratings;
    }

    public double getAvgRating() {
        return avgRating;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public String getImageList() {
        return imageList;
    }

    public String getImageListXHDPI() {
        return imageListXHDPI;
    }

    public String getImageWidget() {
        return imageWidget;
    }

    public String getImageWidgetXHDPI() {
        return imageWidgetXHDPI;
    }

    public int getSaves() {
        return saves;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, mirroring the super(in) call in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(store);
        // writeValue rather than writeDouble, so a null price can be written.
        dest.writeValue(price);
        dest.writeValue(finalPrice);
        dest.writeDouble(ratings);
        dest.writeDouble(avgRating);
        dest.writeByte((byte) (recommended ? 1 : 0));
        dest.writeString(imageList);
        dest.writeString(imageListXHDPI);
        dest.writeString(imageWidget);
        dest.writeString(imageWidgetXHDPI);
        // Last field written, and so the last one the parcel constructor reads.
        dest.writeInt(saves);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            // Always builds a plain Item, so a subclass needs its own CREATOR to come back as
            // itself.
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
