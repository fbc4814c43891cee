/*
 * Builds a small Parcelable summary from a PriceTable so that screens can pass it without the full
 * table. The constructor copies the identity fields, uses the best price as price and picks one
 * image. sku stays null until setSku, and price and mrp can be replaced later through their
 * setters. All nine fields go into the parcel as strings in one fixed order.
 */
package com.SelraTia.deals.data.model.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.price.table.PriceTable;

/**
 * The few product facts the order screens need, taken from the price table. sku, price and mrp
 * are replaced by the listing the user orders from.
 */
public class MinimalInfo implements Parcelable {

    private String id;

    private String title;

    private String category;

    private String subcategory;

    private String brand;

    private String image;

    private String sku;

    private String price;

    private String mrp;

    public MinimalInfo(PriceTable priceTable) {
        id = priceTable.getId();
        title = priceTable.getTitle();
        category = priceTable.getCategory();
        subcategory = priceTable.getSubcategory();
        brand = priceTable.getBrand();
        // price starts as the table's best price, not a per-store price; setPrice can replace it
        // later.
        price = priceTable.getBestPrice();
        mrp = priceTable.getMrp();
        // Each check guards the call after it: the image list must be non-null and non-empty
        // before get(0), and so must that entry's single list. If any check fails, image stays
        // null instead of the code throwing. For example, one image entry whose single list is
        // empty leaves image null.
        if (priceTable.getImages() != null && !priceTable.getImages().isEmpty()
                && priceTable.getImages().get(0).getSingle() != null
                && !priceTable.getImages().get(0).getSingle().isEmpty()) {
            image = priceTable.getImages().get(0).getSingle().get(0);
        }
    }

    /**
     * Reads in the same order as writeToParcel, so image comes before sku here even though the
     * constructor sets it last.
     */
    private MinimalInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        category = in.readString();
        subcategory = in.readString();
        brand = in.readString();
        image = in.readString();
        sku = in.readString();
        price = in.readString();
        mrp = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(brand);
        dest.writeString(image);
        dest.writeString(sku);
        dest.writeString(price);
        dest.writeString(mrp);
    }

    public static final Creator<MinimalInfo> CREATOR = new Creator<MinimalInfo>() {
        @Override
        public MinimalInfo createFromParcel(Parcel in) {
            return new MinimalInfo(in);
        }

        @Override
        public MinimalInfo[] newArray(int size) {
            return new MinimalInfo[size];
        }
    };
}
