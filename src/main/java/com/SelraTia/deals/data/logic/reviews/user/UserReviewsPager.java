/*
 * Loads user reviews one page at a time for ResourcePager. Each page request reuses the id and
 * sort of a stored request with a new page number. Each response passes through processDate before
 * its review list is returned.
 */
package com.SelraTia.deals.data.logic.reviews.user;

import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsRequest;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class UserReviewsPager extends ResourcePager<ReviewContainer> {
  private UserReviewsService service;
  private UserReviewsRequest reviewsRequest;

  public UserReviewsPager(UserReviewsService service, UserReviewsRequest request) {
    this.service = service;
    this.reviewsRequest = request;
  }

  @Override protected Observable<ArrayList<ReviewContainer>> request(final int page) {

    // Builds a fresh request so the stored one stays an unchanged template; for example, page 3
    // sends the stored id, 3 and the stored sort.
    return service.getUserReviews(new UserReviewsRequest(reviewsRequest.getId(), page, reviewsRequest.getSort())).map(new Func1<UserReviews, ArrayList<ReviewContainer>>() {
      @Override public ArrayList<ReviewContainer> call(final UserReviews userReviews) {
        processDate(userReviews);
        return userReviews.getReviews();
      }


    });
  }

  /**
   * Empty hook that runs on every page response; subclasses may override it.
   */
  protected void processDate(final UserReviews userReviews) {

  }

  /**
   * Later request calls use the new id and sort.
   */
  public void setReviewsRequest(final UserReviewsRequest request) {
    reviewsRequest = request;
  }
}
