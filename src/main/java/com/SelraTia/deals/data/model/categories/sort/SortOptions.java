/*
 * Wraps a list of SortOption so it can be read by Gson and passed through a Parcel as a single
 * list.
 */
package com.SelraTia.deals.data.model.categories.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The sort choices of a listing (sort_options.php), or a list the app builds itself.
 */
public class SortOptions implements Parcelable {

    @SerializedName("sort_options")
    private ArrayList<SortOption> sortOptions;

    /**
     * Starts with an empty list so an app-built instance can be filled through getSortOptions.
     * Gson uses this constructor, so the list stays empty when the JSON has no sort_options key.
     */
    public SortOptions() {
        sortOptions = new ArrayList<>();
    }

    protected SortOptions(Parcel in) {
        // The elements come back as SortOption through its CREATOR, which Parcel finds with the
        // class loader passed here.
        sortOptions = in.readArrayList(SortOption.class.getClassLoader());
    }

    public ArrayList<SortOption> getSortOptions() {
        return sortOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(sortOptions);
    }

    public static final Creator<SortOptions> CREATOR = new Creator<SortOptions>() {
        @Override
        public SortOptions createFromParcel(Parcel in) {
            return new SortOptions(in);
        }

        @Override
        public SortOptions[] newArray(int size) {
            return new SortOptions[size];
        }
    };
}
