/*
 * Shows expert and video reviews on a list screen. It inflates the list layout, wraps the created
 * view in an ExpertReviewsListPresenter, and subscribes to the expert video reviews content
 * stream. Each emission is rendered, and then the fragment switches to its content state. The
 * presenter is built in onViewCreated, so emissions are expected only after the view exists.
 */
package com.SelraTia.deals.ui.review.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ExpertReviewsListFragment extends BaseFragment {

    public static ExpertReviewsListFragment create() {
        return new ExpertReviewsListFragment();
    }

    @Inject ExpertVideoReviewsContentProvider expertVideoReviewsContentProvider;

    private ExpertReviewsListPresenter expertReviewsListPresenter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment machinery adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_expert_reviews_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expertReviewsListPresenter = new ExpertReviewsListPresenter(getView());
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options menu callbacks.
        setHasOptionsMenu(true);
    }

    /**
     * Each emitted Content is presented and then showContent is called; errors go to the base
     * class handler. The returned Subscription is left to the caller to manage.
     */
    @Override public Subscription onSubscribe() {
        return expertVideoReviewsContent().subscribe(new Action1<ExpertReviewsPresenter.Content>() {
            @Override
            public void call(ExpertReviewsPresenter.Content content) {
                expertReviewsListPresenter.present(content);
                showContent();
            }
        }, getErrorHandler());
    }

    private Observable<ExpertReviewsPresenter.Content> expertVideoReviewsContent() {
        return expertVideoReviewsContentProvider.observeExpertVideoReviewsContent();
    }
}
