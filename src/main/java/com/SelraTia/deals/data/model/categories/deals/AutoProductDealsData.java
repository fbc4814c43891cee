/*
 * Model of a titled list of deals that Gson fills from JSON and that can be carried in a Parcel.
 * writeToParcel writes the title, the deal list, the view-all link and the alert in that order,
 * and the Parcel constructor must read them in exactly the same order. Only the title can be
 * changed after parsing.
 */
package com.SelraTia.deals.data.model.categories.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of deals (deal list pages, similar deals, deal widgets) with its title and "view all"
 * link.
 */
public class AutoProductDealsData implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("deals")
    private ArrayList<Deal> deals;

    @SerializedName("view_all")
    private SubcategoryLink subcategoryLink;

    @SerializedName("alert")
    private AlertDialogData alertDialogData;

    public AutoProductDealsData() {
    }

    protected AutoProductDealsData(Parcel in) {
        title = in.readString();
        // writeList stores each Deal with writeValue, which records the element's class.
        // readArrayList needs Deal's class loader to find that class and rebuild each element
        // through Deal.CREATOR. A null list is written as a null marker and read back as null.
        deals = in.readArrayList(Deal.class.getClassLoader());
        subcategoryLink = in.readParcelable(SubcategoryLink.class.getClassLoader());
        alertDialogData = in.readParcelable(AlertDialogData.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Deal> getDeals() {
        return deals;
    }

    public SubcategoryLink getSubcategoryLink() {
        return subcategoryLink;
    }

    public AlertDialogData getAlertDialogData() {
        return alertDialogData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(deals);
        dest.writeParcelable(subcategoryLink, flags);
        dest.writeParcelable(alertDialogData, flags);
    }

    public static final Creator<AutoProductDealsData> CREATOR = new Creator<AutoProductDealsData>() {
        @Override
        public AutoProductDealsData createFromParcel(Parcel in) {
            return new AutoProductDealsData(in);
        }

        @Override
        public AutoProductDealsData[] newArray(int size) {
            return new AutoProductDealsData[size];
        }
    };
}
