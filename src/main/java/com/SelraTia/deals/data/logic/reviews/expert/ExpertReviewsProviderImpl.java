/*
 * Keeps expert reviews in a BehaviorSubject. setExpertReviews pushes a value, getExpertReviews
 * reads the latest one synchronously, and observeExpertReviews hands subscribers the current value
 * followed by each later one.
 */
package com.SelraTia.deals.data.logic.reviews.expert;

import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ExpertReviewsProviderImpl implements ExpertReviewsProvider {

  @Inject
  public ExpertReviewsProviderImpl() {
    if (expertReviews == null) {
      expertReviews = BehaviorSubject.create();
    }
  }

  /**
   * Created in the constructor and not reassigned afterwards.
   */
  private BehaviorSubject<ExpertReviews> expertReviews;

  @Override public ExpertReviews getExpertReviews() {
    // The subject keeps the latest value, so this blocks only until the first setExpertReviews call.
    return expertReviews.toBlocking().first();
  }

  @Override public void setExpertReviews(ExpertReviews expertReviews) {
    this.expertReviews.onNext(expertReviews);
  }

  @Override public Observable<ExpertReviews> observeExpertReviews() {
    return expertReviews;
  }


}
