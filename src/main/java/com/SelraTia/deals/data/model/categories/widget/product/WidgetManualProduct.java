/*
 * Product widget whose payload, the JSON "data" object, is a ProductData. It is Parcelable, so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must stay in
 * step, and each of them handles only productData.
 */
package com.SelraTia.deals.data.model.categories.widget.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.google.gson.annotations.SerializedName;

public class WidgetManualProduct extends Widget implements Parcelable {

    public static final Creator<WidgetManualProduct> CREATOR = new Creator<WidgetManualProduct>() {
        @Override
        public WidgetManualProduct createFromParcel(Parcel in) {
            return new WidgetManualProduct(in);
        }

        @Override
        public WidgetManualProduct[] newArray(int size) {
            return new WidgetManualProduct[size];
        }
    };

    private WidgetManualProduct(ProductData productData, String widgetType) {
        this.widgetType = widgetType;
        this.productData = productData;
    }

    public WidgetManualProduct() {
        super();
    }

    @SerializedName("data")
    private ProductData productData;

    /**
     * Uses ProductData's class loader so the Parcelable class can be resolved on read. It reads
     * back the single value that writeToParcel writes.
     */
    private WidgetManualProduct(Parcel in) {
        productData = in.readParcelable(ProductData.class.getClassLoader());
    }

    public ProductData getProductData() {
        return productData;
    }

    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only productData. A null productData is written as null and read back as null by
        // readParcelable.
        dest.writeParcelable(this.productData, 0);
    }
}
