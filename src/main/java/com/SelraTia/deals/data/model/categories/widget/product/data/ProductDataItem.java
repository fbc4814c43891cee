/*
 * Carries one product entry parsed by Gson from the JSON keys in the annotations, adding price,
 * discount, author and image fields to what Item already holds. It crosses component boundaries as
 * a Parcelable. writeToParcel lets Item write its part first and then appends six values. The
 * Parcel constructor reads them back in the same order after super(in) has consumed Item's part.
 */
package com.SelraTia.deals.data.model.categories.widget.product.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.google.gson.annotations.SerializedName;

/**
 * One product (or book) of a product list, search result or feed: an Item with its list price
 * (mrp), discount, author (books) and the image sizes of the grids. The parcel form is Item's
 * fields followed by these.
 */
public class ProductDataItem extends Item implements Parcelable {

    @SerializedName("author")
    private String author;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("discount")
    private Integer discount;

    @SerializedName("image")
    private String image;

    @SerializedName("image_grid")
    private String imageGrid;

    @SerializedName("image_grid_xhdpi")
    private String imageGridXHDPI;

    public ProductDataItem() {
    }

    protected ProductDataItem(Parcel in) {
        super(in);
        author = in.readString();
        // mrp and discount are boxed and may be null, so they travel through writeValue and
        // readValue, which record a null marker; readString and writeString already carry null for
        // the String fields.
        mrp = (Double) in.readValue(Double.class.getClassLoader());
        discount = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        imageGrid = in.readString();
        imageGridXHDPI = in.readString();
    }

    public String getAuthor() {
        return author;
    }

    public Double getMrp() {
        return mrp;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }

    public String getImageGrid() {
        return imageGrid;
    }

    public String getImageGridXHDPI() {
        return imageGridXHDPI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first and write exactly what Item's Parcel constructor reads, otherwise every
        // field below is read from a shifted position.
        super.writeToParcel(dest, flags);
        dest.writeString(author);
        dest.writeValue(mrp);
        dest.writeValue(discount);
        dest.writeString(image);
        dest.writeString(imageGrid);
        dest.writeString(imageGridXHDPI);
    }

    /**
     * Builds instances through the protected Parcel constructor; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<ProductDataItem> CREATOR = new Creator<ProductDataItem>() {
        @Override
        public ProductDataItem createFromParcel(Parcel in) {
            return new ProductDataItem(in);
        }

        @Override
        public ProductDataItem[] newArray(int size) {
            return new ProductDataItem[size];
        }
    };
}
