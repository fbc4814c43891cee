/*
 * Holds the current expert reviews, which callers can read, replace, or subscribe to for every
 * change.
 */
package com.SelraTia.deals.data.logic.reviews.expert;

import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;

import rx.Observable;

public interface ExpertReviewsProvider {
  ExpertReviews getExpertReviews();
  void setExpertReviews(ExpertReviews expertReviews);
  Observable<ExpertReviews> observeExpertReviews();

}
