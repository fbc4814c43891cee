/*
 * Shows one review in a fragment. create stores the ReviewContainer in the fragment arguments, and
 * onViewCreated binds a UserReviewDetailsPresenter to the inflated view. onSubscribe emits the
 * stored review once through Observable.just, so the presenter fills the layout and then
 * showContent runs. The presenter field is null until onViewCreated, so onSubscribe must run after
 * it.
 */
package com.SelraTia.deals.ui.review.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.ui.base.BaseFragment;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class UserReviewDetailsFragment extends BaseFragment {
    public static UserReviewDetailsFragment create(ReviewContainer c) {
        Bundle args = new Bundle();
        // Keeping the review in the arguments instead of a plain field lets it survive when the
        // system recreates the fragment.
        args.putParcelable("user_review", c);
        UserReviewDetailsFragment f = new UserReviewDetailsFragment();
        f.setArguments(args);
        return f;
    }

    @Nullable
    private ReviewContainer review;

    private UserReviewDetailsPresenter userReviewDetailsPresenter;

    public UserReviewDetailsFragment() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_review_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userReviewDetailsPresenter = new UserReviewDetailsPresenter(getView());
    }

    @Override
    public Subscription onSubscribe() {

        // The field is replaced only when the argument is present; otherwise it keeps whatever it
        // held before.
        if (getArguments().getParcelable("user_review") != null) {
            review = getArguments().getParcelable("user_review");
        }

        return Observable.just(review).subscribe(new Action1<ReviewContainer>() {
            @Override
            public void call(ReviewContainer data) {
                userReviewDetailsPresenter.present(data);
                showContent();
            }
        }, getErrorHandler());
    }
}
