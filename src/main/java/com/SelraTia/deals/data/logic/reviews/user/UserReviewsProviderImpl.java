/*
 * Keeps user reviews in a BehaviorSubject, so setUserReviews pushes a value that getUserReviews
 * reads synchronously and observeUserReviews subscribers receive.
 */
package com.SelraTia.deals.data.logic.reviews.user;

import com.SelraTia.deals.data.model.reviews.user.UserReviews;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class UserReviewsProviderImpl implements UserReviewsProvider {

  @Inject
  public UserReviewsProviderImpl() {
    if(userReviews==null){
      userReviews = BehaviorSubject.create();
    }
  }

  /**
   * Assigned once in the constructor.
   */
  private BehaviorSubject<UserReviews>userReviews;
  @Override public UserReviews getUserReviews() {
    // Returns the last pushed value, or waits on the calling thread until setUserReviews supplies
    // one.
    return userReviews.toBlocking().first();
  }

  @Override public void setUserReviews(UserReviews userReviews) {
    this.userReviews.onNext(userReviews);
  }

  @Override public Observable<UserReviews> observeUserReviews() {
    return userReviews;

  }


}
