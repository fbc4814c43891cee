/*
 * Contract that turns a UserReviewsRequest into an Observable emitting UserReviews.
 */
package com.SelraTia.deals.data.api.server.service.reviews.user;

import com.SelraTia.deals.data.model.reviews.user.UserReviews;

import rx.Observable;

public interface UserReviewsService {

    Observable<UserReviews> getUserReviews(final UserReviewsRequest userReviewsRequest);
}
