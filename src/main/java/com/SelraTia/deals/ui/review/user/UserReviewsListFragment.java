/*
 * Fragment that shows a summary header, a paged review list and video reviews. In
 * onActivityCreated it reads the review id and attaches two single-subscription handlers that feed
 * the host activity's review and video streams into the presenter. onSubscribe feeds the
 * provider's summary into the same presenter. The presenter is built in onViewCreated, which
 * Android calls before onActivityCreated. The fragment stays registered on the bus from onCreate
 * to onDestroy and forwards each InfiniteEvent to the host activity. The host activity must be a
 * ComparableActivity.
 */
package com.SelraTia.deals.ui.review.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class UserReviewsListFragment extends BaseFragment {

    @Inject
    UserReviewsProvider userReviewsProvider;

    @Inject
    Bus bus;

    private UserReviewsListPresenter userReviewsListPresenter;

    private String id;

    /**
     * The id is stored under "user_review", the same key that onActivityCreated reads and
     * onSaveInstanceState writes back.
     */
    public static UserReviewsListFragment create(String id) {
        Bundle args = new Bundle();
        args.putString("user_review", id);
        UserReviewsListFragment fragment = new UserReviewsListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with unregister in onDestroy, so bus events reach the
        // fragment for its whole lifetime, including times when it has no view.
        bus.register(this);
    }

    @Override
    public void onAttach(Activity activity) {
        setSkipRetryExecutor(true);

        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a restored fragment uses the id it stored in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("user_review");
        } else {
            id = getArguments().getString("user_review");
        }

        // finish only closes the host activity and does not return from this method, so the steps
        // below still run.
        if (id == null) {
            getActivity().finish();
        }

        // Review-list pages from the host activity go to presentReviewsList, and failures go to
        // the fragment's shared error handler.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {

            @Override
            public Subscription onSubscribe() {
                return userReviewsList().subscribe(new Action1<ArrayList<ReviewContainer>>() {
                    @Override public void call(ArrayList<ReviewContainer> userReviews) {
                        userReviewsListPresenter.presentReviewsList(userReviews);
                    }
                }, getErrorHandler());
            }
        }));

        // Video reviews follow the same route, through presentVideoReviews.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {

            @Override
            public Subscription onSubscribe() {
                return videoReviews().subscribe(new Action1<VideoReviews>() {
                    @Override public void call(VideoReviews userReviews) {
                        userReviewsListPresenter.presentVideoReviews(userReviews);
                    }
                }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is not saved, so a restore without a saved id falls back to the original
        // arguments.
        if (id != null) {
            outState.putString("user_review", id);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_reviews_list, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter binds its child views from this root. It must exist before any stream
        // delivers data, because every callback dereferences it.
        userReviewsListPresenter = new UserReviewsListPresenter(getView());
    }

    /**
     * Receives the pagination requests that the list presenter's scroll listener posts, and passes
     * them to the host activity.
     */
    @Subscribe public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        ((ComparableActivity) getActivity()).onInfiniteEvent(infiniteEvent);
    }

    @Override
    public Subscription onSubscribe() {
        // On success the header is filled and the content is shown. On any error the presenter
        // gets null, which shows the no-reviews view, and the content is shown in that case too.
        return userReviews().subscribe(new Action1<UserReviews>() {
            @Override public void call(UserReviews userReviews) {
                userReviewsListPresenter.present(userReviews);
                showContent();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                userReviewsListPresenter.present(null);
                showContent();
            }
        });
    }

    private Observable<UserReviews> userReviews() {
        return userReviewsProvider.observeUserReviews();
    }

    /**
     * These casts throw ClassCastException unless the host activity is a ComparableActivity.
     */
    private Observable<ArrayList<ReviewContainer>> userReviewsList() {
        return ((ComparableActivity) getActivity()).getReviewsStream();
    }

    private Observable<VideoReviews> videoReviews() {
        return ((ComparableActivity) getActivity()).getVideoReviewsSubject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
}
