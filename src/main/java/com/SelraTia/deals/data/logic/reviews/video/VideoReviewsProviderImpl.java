package com.SelraTia.deals.data.logic.reviews.video;

import com.SelraTia.deals.data.model.reviews.video.VideoReviews;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class VideoReviewsProviderImpl implements VideoReviewsProvider {

  @Inject
  public VideoReviewsProviderImpl() {
    if(videoReviews==null){
      videoReviews = PublishSubject.create();
    }
  }

  private PublishSubject<VideoReviews>videoReviews;

  @Override public VideoReviews getVideoReviews() {
    // The subject keeps no past value, so this blocks until the next setVideoReviews call.
    return videoReviews.toBlocking().first();
  }

  @Override public void setVideoReviews(VideoReviews videoReviews) {
    this.videoReviews.onNext(videoReviews);
  }

  @Override public Observable<VideoReviews> observeVideoReviews() {
    return videoReviews;
  }


}
