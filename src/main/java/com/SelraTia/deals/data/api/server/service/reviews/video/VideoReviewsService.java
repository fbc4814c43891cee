/*
 * Contract for fetching video reviews: a BaseRequest goes in and an Observable emitting
 * VideoReviews comes out.
 */
package com.SelraTia.deals.data.api.server.service.reviews.video;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;

import rx.Observable;

public interface VideoReviewsService {

    Observable<VideoReviews> getVideoReviews(final BaseRequest baseRequest);
}
