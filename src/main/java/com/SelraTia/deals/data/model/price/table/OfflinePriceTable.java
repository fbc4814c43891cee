/*
 * Models a response listing offline stores, which Gson parses from a stores JSON array, and lets
 * it travel between Android components as a Parcelable. OfflinePriceTable holds only the store
 * list. It writes that list with writeList and reads it back with readArrayList, which in turn run
 * each OfflineStore's own writeToParcel and CREATOR. OfflineStore keeps most store fields as raw
 * strings and derives a few flags on demand in isCardsAccepted, isOfferAvailable and isTrusted.
 * Parcel stores no field names, so in each class the writer and the reader must list fields in the
 * same order.
 */
package com.SelraTia.deals.data.model.price.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Only stores goes into the parcel. The responseHeader inherited from BaseResponse, which
 * PriceTable does parcel, is neither written nor read here.
 */
public class OfflinePriceTable extends BaseResponse implements Parcelable {
    @SerializedName("stores")
    private ArrayList<OfflineStore> stores;

    /**
     * readArrayList needs OfflineStore's class loader to find its CREATOR for each element that
     * writeList stored as a Parcelable. A null list, written by writeList as -1, reads back as
     * null, and an empty list reads back as an empty one.
     */
    private OfflinePriceTable(Parcel in) {
        stores = in.readArrayList(OfflineStore.class.getClassLoader());
    }

    public static final Creator<OfflinePriceTable> CREATOR = new Creator<OfflinePriceTable>() {
        @Override
        public OfflinePriceTable createFromParcel(Parcel in) {
            return new OfflinePriceTable(in);
        }

        @Override
        public OfflinePriceTable[] newArray(int size) {
            return new OfflinePriceTable[size];
        }
    };

    /**
     * Returns the list itself rather than a copy, so edits by a caller change this table.
     */
    public ArrayList<OfflineStore> getStores() {
        return stores;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type and, for an OfflineStore, its class name
        // before that store's own writeToParcel output. This is why the constructor reads with
        // readArrayList and not createTypedArrayList: the two formats differ.
        dest.writeList(stores);
    }

    /**
     * One physical store from the stores array. Most values stay as the strings Gson found,
     * including numeric-looking ones such as price, rating, lat and long, so callers parse them.
     * Only relevance, recommended, delivery_time and msp_coins are typed.
     */
    public static class OfflineStore implements Parcelable {
        @SerializedName("location")
        private String location;

        @SerializedName("state")
        private String state;

        @SerializedName("city")
        private String city;

        @SerializedName("area")
        private String area;

        @SerializedName("total_rating")
        private String totalRating;

        @SerializedName("home_delivery")
        private String homeDelivery;

        @SerializedName("store_tag")
        private String storeTag;

        @SerializedName("store_name")
        private String storeName;

        @SerializedName("establishment_year")
        private String establishmentYear;

        @SerializedName("hours_of_operation")
        private String hoursOfOperation;

        @SerializedName("store_id")
        private String storeId;

        @SerializedName("cards_accepted")
        private String cardsAccepted;

        @SerializedName("offer")
        private String offer;

        @SerializedName("pincode")
        private String pincode;

        @SerializedName("price")
        private String price;

        @SerializedName("off_day")
        private String offDay;

        @SerializedName("address")
        private String address;

        @SerializedName("email")
        private String email;

        @SerializedName("mspid")
        private String mspid;

        @SerializedName("rating")
        private String rating;

        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("lat")
        private String latitude;

        @SerializedName("long")
        private String longitude;

        @SerializedName("distance")
        private String distance;

        @SerializedName("photos")
        private ArrayList<String> photos;

        @SerializedName("phone_numbers")
        private ArrayList<String> phoneNumbers;

        /**
         * Boxed rather than primitive, so a key missing from the JSON leaves null instead of 0 or
         * false, and callers can tell it apart from a real zero.
         */
        @SerializedName("relevance")
        private Double relevanceScore;

        @SerializedName("recommended")
        private Boolean recommended;

        @SerializedName("delivery_time")
        private Integer deliveryHours;

        /**
         * Kept as the raw string; isTrusted() below derives the Boolean from it each time it is
         * called.
         */
        @SerializedName("is_trusted")
        private String isTrusted;

        @SerializedName("msp_coins")
        private Integer mspCoins;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel stores no names, so
         * inserting, removing or reordering a field on one side only shifts every later read onto
         * the wrong value.
         */
        private OfflineStore(Parcel in) {
            location = in.readString();
            state = in.readString();
            city = in.readString();
            area = in.readString();
            totalRating = in.readString();
            homeDelivery = in.readString();
            storeTag = in.readString();
            storeName = in.readString();
            establishmentYear = in.readString();
            hoursOfOperation = in.readString();
            storeId = in.readString();
            cardsAccepted = in.readString();
            offer = in.readString();
            pincode = in.readString();
            price = in.readString();
            offDay = in.readString();
            address = in.readString();
            email = in.readString();
            mspid = in.readString();
            rating = in.readString();
            timestamp = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            distance = in.readString();
            // readStringList fills a list that already exists, so one is created first. A null
            // list, which writeStringList writes as a count of -1, comes back here as an empty
            // list rather than null.
            photos = new ArrayList<>();
            in.readStringList(photos);
            phoneNumbers = new ArrayList<>();
            in.readStringList(phoneNumbers);
            // A null class loader is enough here because these values are boxed primitives that
            // writeValue tags by type. recommended is read the same way, so a missing flag also
            // stays null.
            relevanceScore = (Double) in.readValue(null);
            recommended = (Boolean) in.readValue(null);
            // relevanceScore, deliveryHours and mspCoins are read with readValue too, so a null
            // value survives the round trip.
            deliveryHours = (Integer) in.readValue(null);
            // isTrusted is a plain string sitting between two readValue calls, matching its
            // position in writeToParcel; moving it on one side alone breaks every later field.
            isTrusted = in.readString();
            mspCoins = (Integer) in.readValue(null);
        }

        public static final Creator<OfflineStore> CREATOR = new Creator<OfflineStore>() {
            @Override
            public OfflineStore createFromParcel(Parcel in) {
                return new OfflineStore(in);
            }

            @Override
            public OfflineStore[] newArray(int size) {
                return new OfflineStore[size];
            }
        };

        public String getLocation() {
            return location;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getTotalRating() {
            return totalRating;
        }

        public String getHomeDelivery() {
            return homeDelivery;
        }

        public String getStoreTag() {
            return storeTag;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getEstablishmentYear() {
            return establishmentYear;
        }

        public String getHoursOfOperation() {
            return hoursOfOperation;
        }

        public String getStoreId() {
            return storeId;
        }

        /**
         * Parses cardsAccepted as a decimal integer and compares the result with 1: "1" gives
         * true, while "0" or "2" give false. The string must be non-null decimal text, because
         * null or text such as "yes" makes Integer.valueOf throw NumberFormatException.
         */
        public boolean isCardsAccepted() {
            return Integer.valueOf(cardsAccepted) == 1;
        }

        public String getOffer() {
            return offer;
        }

        public String getPincode() {
            return pincode;
        }

        public String getPrice() {
            return price;
        }

        public String getOffDay() {
            return offDay;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getMspid() {
            return mspid;
        }

        public String getRating() {
            return rating;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDistance() {
            return distance;
        }

        public ArrayList<String> getPhotos() {
            return photos;
        }

        public ArrayList<String> getPhoneNumbers() {
            return phoneNumbers;
        }

        /**
         * True for any non-null, non-empty offer, including one made only of spaces.
         */
        public boolean isOfferAvailable() {
            return offer != null && !offer.isEmpty();
        }

        public Double getRelevanceScore() {
            return relevanceScore;
        }

        public Boolean isRecommended() {
            return recommended;
        }

        public Integer getDeliveryHours() {
            return deliveryHours;
        }

        /**
         * True when the raw string holds no '0' character anywhere, which is not the same as
         * checking for one exact value. So "1" gives true, "0" and "10" give false, and "" gives
         * true. isTrusted must be non-null, or contains throws NullPointerException.
         */
        public Boolean isTrusted() {
            return !isTrusted.contains("0");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getMspCoins() {
            return mspCoins;
        }

        /**
         * Defines the layout the parcel constructor reads: twenty-two strings, then the two string
         * lists, then the boxed values with isTrusted written as a string between them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location);
            dest.writeString(state);
            dest.writeString(city);
            dest.writeString(area);
            dest.writeString(totalRating);
            dest.writeString(homeDelivery);
            dest.writeString(storeTag);
            dest.writeString(storeName);
            dest.writeString(establishmentYear);
            dest.writeString(hoursOfOperation);
            dest.writeString(storeId);
            dest.writeString(cardsAccepted);
            dest.writeString(offer);
            dest.writeString(pincode);
            dest.writeString(price);
            dest.writeString(offDay);
            dest.writeString(address);
            dest.writeString(email);
            dest.writeString(mspid);
            dest.writeString(rating);
            dest.writeString(timestamp);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(distance);
            dest.writeStringList(photos);
            dest.writeStringList(phoneNumbers);
            // writeValue tags each boxed value, so relevanceScore, deliveryHours and mspCoins may
            // be null when parceling.
            dest.writeValue(relevanceScore);
            dest.writeValue(recommended);
            dest.writeValue(deliveryHours);
            // Written as a string at the same spot where the constructor calls readString, between
            // the writeValue calls for deliveryHours and mspCoins.
            dest.writeString(isTrusted);
            dest.writeValue(mspCoins);
        }
    }
}
