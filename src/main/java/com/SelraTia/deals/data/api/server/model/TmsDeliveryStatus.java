/*
 * Response model listing stores for a delivery request. Gson fills it from a stores array, and it
 * can be passed between Android components as a Parcelable. The outer class writes the list with
 * writeList and reads it back with readArrayList, which writes and reads each store through that
 * store's own Parcelable code. Each store writes its strings and two Boolean flags in a fixed
 * order, and its parcel constructor must read them back in that same order. Only the stores list
 * goes through the parcel.
 */
package com.SelraTia.deals.data.api.server.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TmsDeliveryStatus extends BaseResponse implements Parcelable {

    @SerializedName("stores")
    ArrayList<TmsStore> stores;

    /**
     * Reads with the TmsStore class loader so the elements can be rebuilt as TmsStore objects. The
     * list comes back null if null was written.
     */
    private TmsDeliveryStatus(Parcel in) {
        stores = in.readArrayList(TmsStore.class.getClassLoader());
    }

    public ArrayList<TmsStore> getStores() {
        return stores;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each store as a Parcelable value; the matching read is readArrayList in
        // the parcel constructor.
        dest.writeList(stores);
    }

    /**
     * Android looks up this static field by name to rebuild objects from a parcel, so renaming or
     * removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<TmsDeliveryStatus> CREATOR = new Parcelable.Creator<TmsDeliveryStatus>() {
        @Override
        public TmsDeliveryStatus createFromParcel(Parcel in) {
            return new TmsDeliveryStatus(in);
        }

        @Override
        public TmsDeliveryStatus[] newArray(int size) {
            return new TmsDeliveryStatus[size];
        }
    };

    /**
     * One store entry in the response, with ids, contact details, prices as strings and flags for
     * pickup and delivery.
     */
    public static class TmsStore implements Parcelable {

        @SerializedName("id")
        private String storeId;
        @SerializedName("orderid")
        private String orderId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("storecode")
        private String storeCode;
        @SerializedName("insertid")
        private String insertId;
        @SerializedName("name")
        private String storeName;
        @SerializedName("address")
        private String address;
        @SerializedName("phone")
        private String phone;
        @SerializedName("logo")
        private String logo;
        @SerializedName("instoreprice")
        private String inStorePrice;
        @SerializedName("offerprice")
        private String offerPrice;
        /**
         * Boxed Boolean, so a JSON key that is absent leaves the field null instead of false.
         */
        @SerializedName("pickup")
        private Boolean pickup;
        @SerializedName("delivery")
        private Boolean delivery;

        /**
         * Reads fields in exactly the order writeToParcel writes them. A new field must go at the
         * same position in both methods, or every later value shifts into the wrong field.
         */
        private TmsStore(Parcel in) {
            this.storeId = in.readString();
            this.orderId = in.readString();
            this.sku = in.readString();
            this.storeCode = in.readString();
            this.insertId = in.readString();
            this.storeName = in.readString();
            this.address = in.readString();
            this.phone = in.readString();
            this.logo = in.readString();
            this.inStorePrice = in.readString();
            this.offerPrice = in.readString();
            // readValue can rebuild a Boolean without a class loader, and it returns null when
            // null was written, so the absent state survives the parcel.
            this.pickup = (Boolean) in.readValue(null);
            this.delivery = (Boolean) in.readValue(null);
        }

        public String getStoreId() {
            return storeId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSku() {
            return sku;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getInsertId() {
            return insertId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLogo() {
            return logo;
        }

        public String getInStorePrice() {
            return inStorePrice;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        /**
         * Returns the boxed value, which may be null. Unboxing it in a condition without a check
         * throws NullPointerException.
         */
        public Boolean isPickupAvailable() {
            return pickup;
        }

        public Boolean isDeliveryAvailable() {
            return delivery;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(storeId);
            dest.writeString(orderId);
            dest.writeString(sku);
            dest.writeString(storeCode);
            dest.writeString(insertId);
            dest.writeString(storeName);
            dest.writeString(address);
            dest.writeString(phone);
            dest.writeString(logo);
            dest.writeString(inStorePrice);
            dest.writeString(offerPrice);
            // writeValue is used instead of a primitive boolean write because the flags may be
            // null.
            dest.writeValue(pickup);
            dest.writeValue(delivery);
        }

        public static final Parcelable.Creator<TmsStore> CREATOR = new Parcelable.Creator<TmsStore>() {
            @Override
            public TmsStore createFromParcel(Parcel in) {
                return new TmsStore(in);
            }

            @Override
            public TmsStore[] newArray(int size) {
                return new TmsStore[size];
            }
        };

    }
}
