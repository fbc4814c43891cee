/*
 * Hosts a user's reviews list as a child fragment and reports the screen to analytics. The id
 * arrives under the "user_review" argument set by create, is read in onCreate and sent with the
 * screen name in onStart. setupFragments and refreshFragments later overwrite the id and put a
 * UserReviewsListFragment into user_reviews_container. The view starts in the progress state and
 * switches to content only when one of those two methods runs.
 */
package com.SelraTia.deals.ui.review;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.review.user.UserReviewsListFragment;

import javax.inject.Inject;

import rx.Subscription;

public class ReviewsFragment extends BaseFragment {

    @Inject
    PriceTableProvider priceTableProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    protected String id;

    /**
     * onCreate reads the id back from "user_review", so a fragment built without this factory has
     * no arguments there to read.
     */
    public static ReviewsFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("user_review", id);
        ReviewsFragment fragment = new ReviewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Both skip flags are set before delegating to BaseFragment.onAttach, so anything the base
        // class does during attach already sees them.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString("user_review");
    }

    private Fragment createUserReviewsFragment(String model) {
        return UserReviewsListFragment.create(model);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reviews_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress stays visible until setupFragments or refreshFragments calls showContent.
        showProgress();
    }

    @Override
    public Subscription onSubscribe() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends whatever id is current. It may already have been replaced by a model passed to
        // setupFragments.
        analyticsProvider.sendScreenName("User Reviews Page", id);
    }

    public void setupFragments(String model) {
        id = model;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Adds the child only when the container is empty. This keeps repeated calls from stacking
        // copies, including after recreation when the child manager restores its fragment.
        if (childFragmentManager.findFragmentById(R.id.user_reviews_container) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.user_reviews_container, createUserReviewsFragment(model))
                    .commit();
        }
        showContent();
    }

    public void refreshFragments(String model) {
        id = model;
        // Runs setupFragments first so an empty container gets a fragment. The replace branch runs
        // only when findFragmentById already finds a child, swapping it for a new list built from
        // model.
        setupFragments(model);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.findFragmentById(R.id.user_reviews_container) != null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.user_reviews_container, createUserReviewsFragment(model))
                    .commit();
            showContent();
        }
    }
}
