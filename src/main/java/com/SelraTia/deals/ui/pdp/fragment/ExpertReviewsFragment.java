/*
 * Fragment that shows expert and video reviews for the id given in its arguments. onCreate reads
 * the id, onViewCreated builds the presenter from the view, and onSubscribe wraps the id in a
 * request and fetches both kinds of reviews. The two results are merged into one presenter
 * Content, which PublishContentAction hands to the presenter and to a shared content provider.
 * refreshContent replaces the id and reloads through the base class.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService;
import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ExpertReviewsFragment extends BaseFragment {

    private static final String BUNDLE_KEY = "base_request";

    @Inject
    ExpertReviewsService expertReviewsService;

    @Inject
    VideoReviewsService videoReviewsService;

    @Inject
    ExpertVideoReviewsContentProvider expertVideoReviewsContentProvider;

    /**
     * Null until onCreate reads the argument or refreshContent sets it; createBaseRequest reads it
     * on every subscription.
     */
    private String id;
    private ExpertReviewsPresenter expertReviewsPresenter;

    public static ExpertReviewsFragment create(String id) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, id);
        ExpertReviewsFragment fragment = new ExpertReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.SelraTia.deals.R.layout.fragment_product_description_expert_reviews, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expertReviewsPresenter = new ExpertReviewsPresenter(getView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // id is overwritten only when the argument exists, so a missing argument leaves the
        // previous value in place.
        if (getArguments().getString(BUNDLE_KEY) != null)
            id = getArguments().getString(BUNDLE_KEY);

    }

    @Override
    public Subscription onSubscribe() {
        // combineLatest emits only after both review sources have each emitted once, then again
        // whenever either emits. Work is subscribed on a new thread and observed on the main
        // thread, so PublishContentAction updates views on the main thread.
        return createBaseRequest()
                .flatMap(new Func1<BaseRequest, Observable<? extends ExpertReviewsPresenter.Content>>() {
                    @Override
                    public Observable<? extends ExpertReviewsPresenter.Content> call(BaseRequest baseRequest) {
                        return Observable.combineLatest(expertReviews(baseRequest), videoReviews(baseRequest), new DataToContent());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishContentAction(), getErrorHandler());
    }

    /**
     * With id null the observable emits a null request, which is passed unchanged to both
     * services.
     */
    private Observable<BaseRequest> createBaseRequest() {
        BaseRequest baseRequest = null;
        if (id != null) baseRequest = new BaseRequest(id);
        return Observable.just(baseRequest);
    }

    private Observable<ExpertReviews> expertReviews(BaseRequest baseRequest) {
        return expertReviewsService.getExpertReviews(baseRequest);
    }

    private Observable<VideoReviews> videoReviews(BaseRequest baseRequest) {
        return videoReviewsService.getVideoReviews(baseRequest);
    }

    /**
     * Only the id is replaced before refreshAll; the presenter is not refreshed here.
     */
    public void refreshContent(String id) {
        this.id = id;
        refreshAll();
    }


    /**
     * Receives each merged Content on the main thread and drives both the view and the shared
     * provider.
     */
    private class PublishContentAction implements Action1<ExpertReviewsPresenter.Content> {
        @Override
        public void call(ExpertReviewsPresenter.Content content) {
            // Removal happens only when both lists are null or empty; a single empty list still
            // shows. For example, zero expert reviews and two video reviews keep the fragment.
            if ((content.getExpertReviews().getReviews() == null || content.getExpertReviews().getReviews().size() < 1) &&
                    (content.getVideoReviews().getVideoReviews() == null || content.getVideoReviews().getVideoReviews().size() < 1)) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) fm.beginTransaction().remove(instance).commit();
            }
            // These steps run whether or not the removal branch was taken, so the content is
            // presented, shown and stored in every case.
            expertReviewsPresenter.presentContent(content);
            showContent();
            expertVideoReviewsContentProvider.setExpertVideoReviewsContent(content);
        }
    }

    /**
     * Static because it only pairs the two responses and needs no fragment state.
     */
    private static class DataToContent implements Func2<ExpertReviews, VideoReviews, ExpertReviewsPresenter.Content> {
        @Override
        public ExpertReviewsPresenter.Content call(ExpertReviews expertReviews, VideoReviews videoReviews) {
            return new ExpertReviewsPresenter.Content(expertReviews, videoReviews);
        }
    }
}
