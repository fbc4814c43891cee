/*
 * Contract for sharing expert video reviews content, both as a current value and as a stream of
 * updates.
 */
package com.SelraTia.deals.data.logic.reviews.content;

import com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter;

import rx.Observable;

public interface ExpertVideoReviewsContentProvider {

    ExpertReviewsPresenter.Content getExpertVideoReviewsContent();

    void setExpertVideoReviewsContent(ExpertReviewsPresenter.Content content);

    Observable<ExpertReviewsPresenter.Content> observeExpertVideoReviewsContent();
}
