/*
 * Holds one page of search results parsed from JSON: a result count, the matched product items,
 * two filter lists and an optional alert. It has no setters, so its values come only from Gson or
 * from a parcel. writeToParcel and the private Parcel constructor mirror each other field by
 * field, which lets the result be passed between screens.
 */
package com.SelraTia.deals.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.filter.Filter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewSearchResult implements Parcelable {
    /**
     * The count arrives as text, not a number, so callers must parse it before any arithmetic.
     */
    @SerializedName("count")
    private String count;

    @SerializedName("items")
    private ArrayList<ProductDataItem> items;

    @SerializedName("filters")
    private ArrayList<Filter> filters;

    @SerializedName("inside_filters")
    private ArrayList<Filter> insideFilters;

    /**
     * Protected, unlike the other fields, so subclasses can reach the alert directly. It is null
     * when the JSON has no alert key.
     */
    @SerializedName("alert")
    protected AlertDialogData alertDialogData;

    public NewSearchResult() {
    }

    public String getCount() {
        return count;
    }

    public ArrayList<ProductDataItem> getItems() {
        return items;
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public AlertDialogData getAlertDialogData() {
        return alertDialogData;
    }

    public ArrayList<Filter> getInsideFilters() {
        return insideFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: count, items, filters, inside filters, alert.
        dest.writeString(this.count);
        // writeList writes each element with a type tag of its own, so every item and filter must
        // be a type a Parcel can write, such as a Parcelable.
        dest.writeList(this.items);
        dest.writeList(this.filters);
        dest.writeList(this.insideFilters);
        dest.writeParcelable(this.alertDialogData, 0);
    }

    private NewSearchResult(Parcel in) {
        this.count = in.readString();
        // The class loader passed here is used to rebuild the list elements. readArrayList returns
        // an untyped list, which is then assigned to the typed field.
        this.items = in.readArrayList(BaseItem.class.getClassLoader());
        this.filters = in.readArrayList(Filter.class.getClassLoader());
        this.insideFilters = in.readArrayList(Filter.class.getClassLoader());
        // writeParcelable above also stores the class name, so this reads back either the alert or
        // the null that was written.
        this.alertDialogData = in.readParcelable(AlertDialogData.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewSearchResult> CREATOR = new Parcelable.Creator<NewSearchResult>() {
        public NewSearchResult createFromParcel(Parcel source) {
            return new NewSearchResult(source);
        }

        public NewSearchResult[] newArray(int size) {
            return new NewSearchResult[size];
        }
    };
}
