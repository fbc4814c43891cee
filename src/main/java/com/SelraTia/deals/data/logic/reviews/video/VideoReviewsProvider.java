/*
 * Holds the current video reviews for reading, replacing or observing changes.
 */
package com.SelraTia.deals.data.logic.reviews.video;

import com.SelraTia.deals.data.model.reviews.video.VideoReviews;

import rx.Observable;

public interface VideoReviewsProvider {
  VideoReviews getVideoReviews();
  void setVideoReviews(VideoReviews videoReviews);
  Observable<VideoReviews> observeVideoReviews();

}
