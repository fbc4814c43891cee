/*
 * Holds a WriteReviewRequest for the fragment's lifetime and posts it. onCreate restores it from
 * saved state or starts one with the product id, and onViewCreated wraps the view in a
 * WriteReviewPresenter and presents the request. The submit button validates through the
 * presenter, then either posts at once or opens login for a result, and onActivityResult posts if
 * login succeeded. postReview keeps the Rx subscription so that onDestroyView can cancel a post
 * still in flight.
 */
package com.SelraTia.deals.ui.review.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewRequest;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewResponse;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.login.LoginActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The review form: title, details and a 1 to 5 star rating, checked by WriteReviewPresenter and
 * posted with the logged-in user's email. A guest is sent to login first; the review is posted
 * when the login screen returns with a logged-in user.
 */
public class WriteReviewFragment extends BaseFragment {
    /**
     * Argument and saved-state keys. The request code identifies the login result in
     * onActivityResult.
     */
    private static final String ID = "write_review_id";
    private static final String REVIEW = "write_review_request";
    private static final int LOGIN_REQUEST = 1;

    @Inject
    WriteReviewService writeReviewService;
    @Inject
    AuthorizationService authorizationService;
    @Inject
    AnalyticsProvider analyticsProvider;

    private WriteReviewPresenter writeReviewPresenter;
    private WriteReviewRequest review;
    /**
     * Only the latest post is kept, and onDestroyView unsubscribes it.
     */
    private Subscription postSubscription;

    public static WriteReviewFragment create(String id) {
        Bundle args = new Bundle();
        args.putString(ID, id);
        WriteReviewFragment fragment = new WriteReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form survives recreation; a fresh one starts empty with the product id.
        if (savedInstanceState != null) {
            review = savedInstanceState.getParcelable(REVIEW);
        } else {
            // The id comes from create, which is the product id WriteReviewActivity passed in.
            review = new WriteReviewRequest(getArguments().getString(ID));
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_write_review, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built per view, so a recreated view gets a new presenter bound to it.
        writeReviewPresenter = new WriteReviewPresenter(getView());
        writeReviewPresenter.present(review);
    }

    /**
     * Nothing to load: the form shows at once.
     */
    @Override
    public Subscription onSubscribe() {
        showContent();
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved on every pass, so onCreate finds it after recreation.
        outState.putParcelable(REVIEW, review);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first means no post result reaches this fragment after its view is gone.
        if (postSubscription != null) {
            postSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.fragment_write_review_submit)
    void onSubmitClick() {
        // A failed check ends the click with nothing sent and no login prompt.
        if (!writeReviewPresenter.validate()) {
            return;
        }
        if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
            postReview();
        } else {
            Toast.makeText(getActivity(), R.string.write_review_login_required, Toast.LENGTH_SHORT).show();
            // The request is not posted now. The same request object waits in the field until
            // onActivityResult.
            startActivityForResult(LoginActivity.startForResult(getActivity()), LOGIN_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginActivity finishes without a result code, so the login state decides.
        if (requestCode == LOGIN_REQUEST && authorizationService.getAuthorizationStatus().isLoggedIn()) {
            // Example: a guest submits, logs in and comes back, so requestCode 1 with a logged-in
            // status posts the waiting request. Backing out of login posts nothing.
            postReview();
        }
    }

    private void postReview() {
        // The email is taken at post time, so it belongs to the account logged in now.
        review.setEmailId(authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail());
        // The event carries the request's mspid as its label.
        analyticsProvider.sendEvent("Write Review Page", "Write Review", "Submit", review.getMspid());
        // Progress stays until one of the two callbacks calls showContent.
        showProgress();
        postSubscription = writeReviewService.postReview(review).subscribe(new Action1<WriteReviewResponse>() {
            @Override
            public void call(WriteReviewResponse writeReviewResponse) {
                showContent();
                // A response that arrives but is not posted keeps the screen open with the filled
                // form.
                if (writeReviewResponse.isPosted()) {
                    Toast.makeText(getActivity(), R.string.write_review_posted, Toast.LENGTH_SHORT).show();
                    // Closing the activity ends the flow after success.
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), R.string.write_review_not_posted, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The form comes back so the user can send it again.
                showContent();
                // The base fragment's error handler reports the failure.
                getErrorHandler().call(throwable);
            }
        });
    }
}
