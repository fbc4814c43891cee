/*
 * Collects one user's review of an item: a title, details, a numeric rating, a recommend flag and
 * an email, to be sent to the server. The id is fixed when the object is built, and the other
 * fields are filled through setters. toFieldsMap flattens every field into a string map. Its keys
 * match the JSON annotation names. The Parcelable methods let a partly filled request pass between
 * screens.
 */
package com.SelraTia.deals.data.model.reviews.write;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class WriteReviewRequest implements Parcelable {

    /**
     * Word limits for the title and details. This class does not enforce them, so callers must
     * count words themselves.
     */
    public static final int TITLE_WORDS_MAX = 20;
    public static final int DETAILS_WORDS_MAX = 100;

    @SerializedName("id")
    private String mspid;

    @SerializedName("title")
    private String title;

    @SerializedName("details")
    private String details;

    @SerializedName("rating_review")
    private int ratingReview;

    @SerializedName("recommend")
    private Boolean recommend;

    @SerializedName("email_id")
    private String emailId;

    /**
     * The id is the only value needed up front. It has no setter, so it changes only when the
     * object is rebuilt from a parcel.
     */
    public WriteReviewRequest(String mspid) {
        this.mspid = mspid;
    }

    public String getMspid() {
        return mspid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getRatingReview() {
        return ratingReview;
    }

    public void setRatingReview(int ratingReview) {
        this.ratingReview = ratingReview;
    }

    public Boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public HashMap<String, String> toFieldsMap() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("id", mspid);
        fields.put("title", title);
        fields.put("details", details);
        // A rating that was never set goes in as "0", because the int field defaults to zero.
        fields.put("rating_review", String.valueOf(ratingReview));
        // recommend is a Boolean object, so String.valueOf gives "true" or "false", or the text
        // "null" when it was never set.
        fields.put("recommend", String.valueOf(recommend));
        fields.put("email_id", emailId);

        return fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go into the parcel in this exact order, and the Parcel constructor reads them
        // back in the same order. Change both together.
        dest.writeString(this.mspid);
        dest.writeString(this.title);
        dest.writeString(this.details);
        dest.writeInt(this.ratingReview);
        // writeValue is used instead of a primitive write because recommend can be null, and
        // readValue below gives that null back.
        dest.writeValue(this.recommend);
        dest.writeString(this.emailId);
    }

    private WriteReviewRequest(Parcel in) {
        this.mspid = in.readString();
        this.title = in.readString();
        this.details = in.readString();
        this.ratingReview = in.readInt();
        this.recommend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.emailId = in.readString();
    }

    public static final Parcelable.Creator<WriteReviewRequest> CREATOR = new Parcelable.Creator<WriteReviewRequest>() {
        public WriteReviewRequest createFromParcel(Parcel source) {
            return new WriteReviewRequest(source);
        }

        public WriteReviewRequest[] newArray(int size) {
            return new WriteReviewRequest[size];
        }
    };
}
