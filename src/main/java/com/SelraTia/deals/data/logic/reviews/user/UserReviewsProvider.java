/*
 * Holds the current user reviews for reading, replacing or observing changes.
 */
package com.SelraTia.deals.data.logic.reviews.user;

import com.SelraTia.deals.data.model.reviews.user.UserReviews;

import rx.Observable;

public interface UserReviewsProvider {
  UserReviews getUserReviews();
  void setUserReviews(UserReviews userReviews);
  Observable<UserReviews> observeUserReviews();

}
