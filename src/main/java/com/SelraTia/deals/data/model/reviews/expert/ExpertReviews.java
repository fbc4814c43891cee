/*
 * Response model for expert reviews that Gson fills with a summary, a breakdown list and a review
 * list, plus the responseHeader it inherits. As a Parcelable it can be written to an Android
 * Parcel and rebuilt from one. The writer and the private constructor move four values in one
 * fixed order: summary, breakdown, reviews, header. The two lists travel through
 * writeSerializable, so their elements must be Serializable.
 */
package com.SelraTia.deals.data.model.reviews.expert;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.ResponseHeader;
import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.reviews.expert.element.Breakdown;
import com.SelraTia.deals.data.model.reviews.expert.element.Review;
import com.SelraTia.deals.data.model.reviews.expert.element.Summary;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExpertReviews extends BaseResponse implements Parcelable {

    @SerializedName("summary")
    private Summary summary;
    @SerializedName("breakdown")
    private ArrayList<Breakdown> breakdown;
    @SerializedName("reviews")
    private ArrayList<Review> reviews;

    public ExpertReviews() {}

    /**
     * Reads the four values in exactly the order writeToParcel writes them. Changing one side
     * without the other makes every later read wrong.
     */
    private ExpertReviews (Parcel in) {

        summary = in.readParcelable(Summary.class.getClassLoader());
        // The cast is unchecked. A list written as null comes back as null.
        breakdown = (ArrayList<Breakdown>) in.readSerializable();
        reviews = (ArrayList<Review>) in.readSerializable();
        // The header inherited from BaseResponse is restored last, matching its position in
        // writeToParcel.
        responseHeader = in.readParcelable(ResponseHeader.class.getClassLoader());

    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public ArrayList<Breakdown> getBreakdown() {
        return breakdown;
    }

    public void setBreakdown(ArrayList<Breakdown> breakdown) {
        this.breakdown = breakdown;
    }

    public ArrayList<Review> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // writeParcelable records null as a marker, so a missing summary or header comes back as
        // null.
        dest.writeParcelable(summary, 0);
        dest.writeSerializable(breakdown);
        dest.writeSerializable(reviews);
        dest.writeParcelable(responseHeader, 0);
    }
    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ExpertReviews> CREATOR
            = new Parcelable.Creator<ExpertReviews>() {
        public ExpertReviews createFromParcel(Parcel in) {
            return new ExpertReviews(in);
        }

        public ExpertReviews[] newArray(int size) {
            return new ExpertReviews[size];
        }
    };
}
