/*
 * Holds the latest expert video reviews content in an RxJava BehaviorSubject. Each set pushes a
 * value; observers get the most recent value when they subscribe, then each later one.
 */
package com.SelraTia.deals.data.logic.reviews.content;

import com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ExpertVideoReviewsContentProviderImpl implements ExpertVideoReviewsContentProvider {

    private BehaviorSubject<ExpertReviewsPresenter.Content> content;

    @Inject
    public ExpertVideoReviewsContentProviderImpl() {
        if (content == null) {
            content = BehaviorSubject.create();
        }
    }

    @Override
    public ExpertReviewsPresenter.Content getExpertVideoReviewsContent() {
        // Blocks the calling thread until some content has been set, then returns the latest
        // value.
        return content.toBlocking().first();
    }

    @Override
    public void setExpertVideoReviewsContent(ExpertReviewsPresenter.Content content) {
        this.content.onNext(content);
    }

    @Override
    public Observable<ExpertReviewsPresenter.Content> observeExpertVideoReviewsContent() {
        // Returns the subject itself, so subscribers get the current value first and then every
        // later set.
        return content;
    }
}
