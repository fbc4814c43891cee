/*
 * Holds a title and a video URL filled by Gson, with no setters or explicit constructor. Both
 * fields are String, so the whole object meets the Serializable requirement.
 */
package com.SelraTia.deals.data.model.reviews.video.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video review. Serializable because VideoReviews parcels its list with writeSerializable.
 */
public class VideoReview implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("video_url")
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
