/*
 * Gson fills mspid and the inherited header fields from JSON, and the Parcelable part lets the
 * header travel in bundles and intents. The private constructor reads exactly the order that
 * writeToParcel writes, so a new field must be added to both at the same place. Android finds
 * CREATOR by name when it rebuilds a header from a parcel.
 */
package com.SelraTia.deals.data.api.server.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response header of the product endpoints: the auth header fields plus the product id (mspid)
 * the response belongs to. Parcel order: apiVersion, cache, mspid.
 */
public class ResponseHeader extends AuthResponseHeader implements Parcelable {

    @SerializedName("mspid")
    private String mspid;

    public ResponseHeader() {
    }

    private ResponseHeader(Parcel in) {
        // Sets the inherited fields directly, so apiVersion and cache must stay visible to this
        // subclass.
        apiVersion = in.readString();
        cache = in.readString();
        mspid = in.readString();
    }

    public String getMspid() {
        return mspid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiVersion);
        dest.writeString(cache);
        dest.writeString(mspid);
    }

    public static final Creator<ResponseHeader> CREATOR = new Creator<ResponseHeader>() {
        @Override
        public ResponseHeader createFromParcel(Parcel in) {
            return new ResponseHeader(in);
        }

        @Override
        public ResponseHeader[] newArray(int size) {
            return new ResponseHeader[size];
        }
    };
}
