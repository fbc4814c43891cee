/*
 * Extends BaseLink with header strings and an optional loaded response, all settable.
 * writeToParcel lets BaseLink write its part first and then appends five strings, which the Parcel
 * constructor reads back in that order after super(in). top10Response is neither written nor read,
 * so an unparcelled instance always has it null and must have it loaded again before use.
 */
package com.SelraTia.deals.data.model.top10.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.google.gson.annotations.SerializedName;

/**
 * Link to one top-10 list (action "top10"); linkSource holds the list slug. The header fields
 * come from the list's head; message holds the header colour. The loaded top10Response is not
 * parcelled: after a parcel round trip the list is fetched again by its slug.
 */
public class Top10Link extends BaseLink implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("banner")
    private String banner;

    @SerializedName("user")
    private String user;

    @SerializedName("user_image")
    private String userImage;

    @SerializedName("message")
    private String message;

    /**
     * Gson still fills this from JSON when the key is present; only parcelling drops it.
     */
    @SerializedName("top10_response")
    private Top10Response top10Response;

    public Top10Link() {
    }

    protected Top10Link(Parcel in) {
        // Must come first and consume exactly what BaseLink.writeToParcel wrote, or the five
        // strings below are read from shifted positions.
        super(in);
        title = in.readString();
        banner = in.readString();
        user = in.readString();
        userImage = in.readString();
        message = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Top10Response getTop10Response() {
        return top10Response;
    }

    public void setTop10Response(Top10Response top10Response) {
        this.top10Response = top10Response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this call first, because the Parcel constructor relies on BaseLink's data leading
        // the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(banner);
        dest.writeString(user);
        dest.writeString(userImage);
        dest.writeString(message);
    }

    /**
     * Rebuilds through the protected constructor, so the result is a Top10Link whose top10Response
     * is null.
     */
    public static final Creator<Top10Link> CREATOR = new Creator<Top10Link>() {
        @Override
        public Top10Link createFromParcel(Parcel in) {
            return new Top10Link(in);
        }

        @Override
        public Top10Link[] newArray(int size) {
            return new Top10Link[size];
        }
    };
}
