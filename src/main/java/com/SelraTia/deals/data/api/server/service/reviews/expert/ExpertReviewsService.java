/*
 * Contract for fetching expert reviews: given a BaseRequest, implementations return an Observable
 * that emits ExpertReviews.
 */
package com.SelraTia.deals.data.api.server.service.reviews.expert;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;

import rx.Observable;

public interface ExpertReviewsService {

    Observable<ExpertReviews> getExpertReviews(final BaseRequest baseRequest);

}
