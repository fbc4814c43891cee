/*
 * Holds a version string and a list of per-app settings read from the JSON keys "version" and
 * "apps_array", and lets the whole object be passed through an Android Parcel. The private Parcel
 * constructor must read fields in the same order that writeToParcel writes them: the list first,
 * then the version.
 */
package com.SelraTia.deals.data.model.accessibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccessibilityFileConfig implements Parcelable {

    @SerializedName("version")
    private String version;

    @SerializedName("apps_array")
    private ArrayList<AppConfig> appsArray;

    public AccessibilityFileConfig() {
    }

    public ArrayList<AppConfig> getAppsArray() {
        return appsArray;
    }

    public void setAppsArray(ArrayList<AppConfig> appsArray) {
        this.appsArray = appsArray;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes through Java serialization, so every element in it must be Serializable or
        // writing throws. A null list is written as null.
        dest.writeSerializable(this.appsArray);
        dest.writeString(this.version);
    }

    private AccessibilityFileConfig(Parcel in) {
        // This is an unchecked cast. A null list that was written reads back as null, and a
        // swapped read order would fail here.
        this.appsArray = (ArrayList<AppConfig>) in.readSerializable();
        this.version = in.readString();
    }

    public static final Parcelable.Creator<AccessibilityFileConfig> CREATOR = new Parcelable.Creator<AccessibilityFileConfig>() {
        @Override
        public AccessibilityFileConfig createFromParcel(Parcel source) {
            return new AccessibilityFileConfig(source);
        }

        @Override
        public AccessibilityFileConfig[] newArray(int size) {
            return new AccessibilityFileConfig[size];
        }
    };
}
