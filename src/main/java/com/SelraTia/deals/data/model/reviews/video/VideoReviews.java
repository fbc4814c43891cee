/*
 * Holds the list of video reviews read from JSON under the key video_reviews, and carries it
 * between Android components as a Parcelable. The whole list goes into the parcel as one
 * Serializable value and comes back the same way.
 */
package com.SelraTia.deals.data.model.reviews.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoReviews implements Parcelable {

    @SerializedName("video_reviews")
    private ArrayList<VideoReview> videoReviews;

    public VideoReviews() {
    }

    public ArrayList<VideoReview> getVideoReviews() {
        return videoReviews;
    }

    public void setVideoReviews(ArrayList<VideoReview> videoReviews) {
        this.videoReviews = videoReviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the list as a Serializable requires every VideoReview in it to be Serializable
        // too, or serialization fails when the parcel is written.
        dest.writeSerializable(this.videoReviews);
    }

    private VideoReviews(Parcel in) {
        // Unchecked cast: the parcel returns a plain Serializable, which is taken to be the
        // ArrayList written by writeToParcel.
        this.videoReviews = (ArrayList<VideoReview>) in.readSerializable();
    }

    public static final Parcelable.Creator<VideoReviews> CREATOR = new Parcelable.Creator<VideoReviews>() {
        public VideoReviews createFromParcel(Parcel source) {
            return new VideoReviews(source);
        }

        public VideoReviews[] newArray(int size) {
            return new VideoReviews[size];
        }
    };
}
