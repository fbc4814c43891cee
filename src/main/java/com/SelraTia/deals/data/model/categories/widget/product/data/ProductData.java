/*
 * Holds the payload of a product widget. Gson fills it from JSON keys such as "title", "items",
 * "view_all", "alert" and "has_top10", and it is Parcelable so it can travel inside
 * WidgetManualProduct. writeToParcel and the Parcel constructor handle the same eight fields in
 * the same order: title, items, category, subcategory, link, alert, display format, then the
 * top-10 flag. category and subcategory have getters but no setters, so only Gson or the parcel
 * fills them.
 */
package com.SelraTia.deals.data.model.categories.widget.product.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductData implements Parcelable {

    /**
     * Android's Parcel machinery uses CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private ArrayList<ProductDataItem> items;
    @SerializedName("category")
    private String category;
    @SerializedName("subcategory")
    private String subcategory;
    /**
     * Protected, unlike the other fields, so subclasses can read it directly.
     */
    @SerializedName("alert")
    protected AlertDialogData alertDialogData;

    public ProductData() {
    }

    @SerializedName("view_all")
    SubcategoryLink subcategoryLink;
    @SerializedName("display_format")
    private String displayFormat;

    public boolean isHasTop10() {
        return hasTop10;
    }

    /**
     * A primitive boolean, so a missing "has_top10" key leaves it false.
     */
    @SerializedName("has_top10")
    private boolean hasTop10;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two readString calls
     * would silently swap values such as category and subcategory.
     */
    private ProductData(Parcel in) {
        title = in.readString();
        // Pairs with writeList. The ProductDataItem class loader lets each element be rebuilt, and
        // a list written as null reads back as null.
        items = in.readArrayList(ProductDataItem.class.getClassLoader());
        category = in.readString();
        subcategory = in.readString();
        subcategoryLink = in.readParcelable(SubcategoryLink.class.getClassLoader());
        alertDialogData = in.readParcelable(AlertDialogData.class.getClassLoader());
        displayFormat = in.readString();
        // The flag was written as 1 or 0, so any non-zero int reads back as true.
        hasTop10 = in.readInt() != 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ProductDataItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ProductDataItem> items) {
        this.items = items;
    }


    public SubcategoryLink getSubcategoryLink() {
        return subcategoryLink;
    }

    public void setSubcategoryLink(SubcategoryLink subcategoryLink) {
        this.subcategoryLink = subcategoryLink;
    }

    public AlertDialogData getAlertDialogData() {
        return alertDialogData;
    }

    public void setAlertDialogData(AlertDialogData alertDialog) {
        this.alertDialogData = alertDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor. Adding a field means adding
        // it at the same position on both sides.
        dest.writeString(title);
        dest.writeList(items);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeParcelable(subcategoryLink, flags);
        dest.writeParcelable(alertDialogData, 0);
        dest.writeString(displayFormat);
        // A boolean is stored as an int, 1 for true and 0 for false, and is decoded by the readInt
        // check in the constructor.
        dest.writeInt(hasTop10 ? 1 : 0);
    }

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }

    public void setDisplayFormat(String displayFormat) {
        this.displayFormat = displayFormat;
    }
}
