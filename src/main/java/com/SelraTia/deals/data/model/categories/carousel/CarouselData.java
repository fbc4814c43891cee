/*
 * Model of one carousel slide that Gson fills and that can be passed through a Parcel, for example
 * in a Bundle. The image string is written first and the link second, and the Parcel constructor
 * reads them back in that order.
 */
package com.SelraTia.deals.data.model.categories.carousel;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * One carousel slide: the banner image and where it leads.
 */
public class CarouselData implements Parcelable {

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private BaseLink link;

    public CarouselData() {
    }

    protected CarouselData(Parcel in) {
        image = in.readString();
        // readParcelable rebuilds the link with the CREATOR of the class that writeParcelable
        // recorded. A subclass of BaseLink therefore comes back as that subclass, and a null link
        // comes back as null.
        link = in.readParcelable(BaseLink.class.getClassLoader());
    }

    public String getImage() {
        return image;
    }

    public BaseLink getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeParcelable(link, flags);
    }

    public static final Creator<CarouselData> CREATOR = new Creator<CarouselData>() {
        @Override
        public CarouselData createFromParcel(Parcel in) {
            return new CarouselData(in);
        }

        @Override
        public CarouselData[] newArray(int size) {
            return new CarouselData[size];
        }
    };
}
