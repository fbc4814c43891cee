/*
 * Holds a mobile number, a pin, shipping text, a MinimalInfo and a TmsDeliveryStatus as one
 * immutable value that Android can flatten into a Parcel and rebuild. writeToParcel writes the
 * five fields, and the private Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.SelraTia.deals.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.model.price.MinimalInfo;

public class TmsData implements Parcelable {
    private final String mobile;
    private final String pin;
    private final String shipping;
    private final MinimalInfo minimalInfo;
    private final TmsDeliveryStatus deliveryStatus;

    public TmsData(final String mobile, final String pin, final String shipping, final MinimalInfo minimalInfo, final TmsDeliveryStatus deliveryStatus) {
        this.mobile = mobile;
        this.pin = pin;
        this.shipping = shipping;
        this.minimalInfo = minimalInfo;
        this.deliveryStatus = deliveryStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPin() {
        return pin;
    }

    public String getShipping() {
        return shipping;
    }


    public MinimalInfo getMinimalInfo() {
        return minimalInfo;
    }

    public TmsDeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Reads must mirror writeToParcel exactly: three strings, then the two nested objects.
     * Swapping any two steps would assign data to the wrong field or misread the stream.
     */
    private TmsData(Parcel parcel) {
        mobile = parcel.readString();
        pin = parcel.readString();
        shipping = parcel.readString();
        // Each nested type's own class loader is passed so the Parcel can find and instantiate
        // that class when rebuilding it.
        minimalInfo = parcel.readParcelable(MinimalInfo.class.getClassLoader());
        deliveryStatus = parcel.readParcelable(TmsDeliveryStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mobile);
        parcel.writeString(pin);
        parcel.writeString(shipping);
        parcel.writeParcelable(minimalInfo, i);
        parcel.writeParcelable(deliveryStatus, i);
    }

    public static final Creator<TmsData> CREATOR = new Creator<TmsData>() {
        public TmsData createFromParcel(Parcel source) {
            return new TmsData(source);
        }

        public TmsData[] newArray(int size) {
            return new TmsData[size];
        }
    };

}
