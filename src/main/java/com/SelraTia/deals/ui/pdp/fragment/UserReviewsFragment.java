/*
 * Shows a product's user reviews as a fragment inside the product page. create stores the product
 * id in the arguments, and onCreate reads it back. onViewCreated builds the presenter over the
 * inflated root view. onSubscribe takes the reviews stream from the injected provider, hands each
 * result with the current id to the presenter and switches to content. refreshContent swaps the id
 * and reloads through the base class's refreshAll. A show-all tap logs an event and switches tabs,
 * but only when the host is a ComparableActivity.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.reviews.user.UserReviewsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.presenter.UserReviewsPresenter;
import com.SelraTia.deals.ui.review.ReviewsFragment;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class UserReviewsFragment extends BaseFragment {

    /**
     * The same key is written in create and read in onCreate. Renaming it in one place only would
     * leave id null.
     */
    private static final String BUNDLE_KEY = "base_request";

    @Inject
    UserReviewsService userReviewsService;

    @Inject
    UserReviewsProvider userReviewsProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    private UserReviewsPresenter userReviewsPresenter;
    private String id;

    public static UserReviewsFragment create(String id) {

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, id);

        UserReviewsFragment userReviewsFragment = new UserReviewsFragment();
        userReviewsFragment.setArguments(bundle);

        return userReviewsFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Set ahead of super.onAttach, so the flag is already in place when the base class's
        // attach logic runs.
        setSkipRetryExecutor(true);

        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_description_user_reviews, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here because it needs getView(). Before this point the presenter is null, which is
        // why refreshContent checks it.
        userReviewsPresenter = new UserReviewsPresenter(getView(), analyticsProvider);
    }

    @Override
    public Subscription onSubscribe() {
        return userReviews()
                .subscribe(new Action1<UserReviews>() {
                    @Override
                    public void call(UserReviews userReviews) {
                        // Uses the id as it stands when the data arrives. After refreshContent
                        // that is the new id, not the one from the arguments.
                        userReviewsPresenter.presentContent(id, userReviews);
                        showContent();
                    }
                }, getErrorHandler());
    }

    private Observable<UserReviews> userReviews() {
        return userReviewsProvider
                .observeUserReviews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null argument leaves id unchanged instead of overwriting it.
        if (getArguments().getString(BUNDLE_KEY) != null) {
            id = getArguments().getString(BUNDLE_KEY);
        }
    }

    /**
     * Can be called before the view exists. The presenter refresh is then skipped, but the id is
     * still stored and refreshAll still runs.
     */
    public void refreshContent(String id) {
        this.id = id;
        if (userReviewsPresenter != null) {
            userReviewsPresenter.refresh();
        }
        refreshAll();
    }

    @OnClick(R.id.fragment_product_description_user_reviews_show_all)
    void onShowAllClick() {
        // Any other host makes the tap a no-op: no analytics event and no tab switch.
        if (getActivity() instanceof ComparableActivity) {
            analyticsProvider.sendEvent("PDP", "PDP User Reviews", "Click Show All", id);
            ((ComparableActivity) getActivity()).switchTabs(ReviewsFragment.class);
        }
    }
}
