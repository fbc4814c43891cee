/*
 * Keeps video reviews in a BehaviorSubject. setVideoReviews pushes a value, getVideoReviews reads
 * the latest one synchronously, and observeVideoReviews gives subscribers the current value
 * followed by each later one.
 */
package com.SelraTia.deals.data.logic.reviews.video;

import com.SelraTia.deals.data.model.reviews.video.VideoReviews;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class VideoReviewsProviderImpl implements VideoReviewsProvider {

  @Inject
  public VideoReviewsProviderImpl() {
    if(videoReviews==null){
      videoReviews = BehaviorSubject.create();
    }
  }

  /**
   * Created in the constructor and not replaced later.
   */
  private BehaviorSubject<VideoReviews>videoReviews;

  @Override public VideoReviews getVideoReviews() {
    // The subject keeps the latest value, so this blocks only until the first setVideoReviews call.
    return videoReviews.toBlocking().first();
  }

  @Override public void setVideoReviews(VideoReviews videoReviews) {
    this.videoReviews.onNext(videoReviews);
  }

  @Override public Observable<VideoReviews> observeVideoReviews() {
    return videoReviews;
  }


}
