/*
 * Declares how a review request is posted to the server, with the response delivered through an
 * RxJava Observable.
 */
package com.SelraTia.deals.data.api.server.service.reviews.write;

import com.SelraTia.deals.data.model.reviews.write.WriteReviewRequest;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewResponse;

import rx.Observable;

public interface WriteReviewService {

    Observable<WriteReviewResponse> postReview(WriteReviewRequest reviewRequest);

}
