/*
 * Routes three data sources into one RecyclerView and one no-reviews text view. The outer
 * presenter is injected from the host activity's graph, then builds three nested presenters over
 * the same root view: one for the summary header, one for the paged review list and one for video
 * reviews. All three share the outer adapter field. Whichever presents first finds the
 * RecyclerView without an adapter and creates it, and later calls update that adapter with their
 * own slice of data. reviewsAdded records whether a non-empty page ever arrived, so a later empty
 * page does not replace the list with the error view.
 */
package com.SelraTia.deals.ui.review.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.ui.SimpleDividerItemDecoration;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class UserReviewsListPresenter {
    private final ViewPresenter<ArrayList<ReviewContainer>> userReviewsViewPresenter;
    private ViewPresenter<UserReviews> userReviewsHeaderPresenter;
    private final com.SelraTia.deals.ui.misc.presenter.ViewPresenter<VideoReviews> userReviewsVideoPresenter;
    private final Context context;

    /**
     * Shared by all three nested presenters. It is set by whichever of them first finds the
     * RecyclerView without an adapter.
     */
    private UserReviewsListAdapter adapter;

    /**
     * Turns true on the first non-empty page and is never reset within this presenter.
     */
    private boolean reviewsAdded = false;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    Bus bus;

    public UserReviewsListPresenter(View view) {
        context = view.getContext();
        // This fills analyticsProvider and bus from the host activity's graph. The nested
        // presenters read both later, when creating the adapter and when posting page requests.
        BaseActivity.get(context).inject(this);
        userReviewsViewPresenter = new UserReviewsListViewPresenter(view);
        userReviewsHeaderPresenter = new UserReviewsListHeaderPresenter(view);
        userReviewsVideoPresenter  = new UserReviewsVideoPresenter(view);
    }

    public void present(UserReviews userReviews) {
        // A null argument, which the fragment passes on a load error, or a missing summary shows
        // the no-reviews view instead of the header.
        if (userReviews != null && userReviews.getSummary() != null) {
            ((UserReviewsListHeaderPresenter)userReviewsHeaderPresenter).present(userReviews);
            ((UserReviewsListHeaderPresenter)userReviewsHeaderPresenter).showError(false);
        } else {
            ((UserReviewsListHeaderPresenter)userReviewsHeaderPresenter).showError(true);
        }
    }

    public void presentVideoReviews(VideoReviews userReviews) {
        // A null or empty video list is dropped and the current content stays as it is. The
        // VideoReviews object itself must not be null.
        if(userReviews.getVideoReviews() == null || userReviews.getVideoReviews().isEmpty()) return;
        userReviewsVideoPresenter.present(userReviews);
    }

    public void presentReviewsList(ArrayList<ReviewContainer> userReviews) {
        // Example: a first page of 10 reviews sets reviewsAdded and shows the list. A later empty
        // page skips the else-if, so the list stays. Only an empty result that arrives before any
        // non-empty page shows the error view.
        if (userReviews != null && !userReviews.isEmpty()) {
            reviewsAdded = true;
            userReviewsViewPresenter.present(userReviews);
            ((UserReviewsListHeaderPresenter)userReviewsHeaderPresenter).showError(false);

        } else if(!reviewsAdded) {
            ((UserReviewsListViewPresenter)userReviewsViewPresenter).showError(true);
        }
    }


    /**
     * Shows pages of reviews in the shared RecyclerView and asks for more over the bus when
     * scrolling reaches the end of the list.
     */
    class UserReviewsListViewPresenter extends ViewPresenter<ArrayList<ReviewContainer>> {
        @InjectView(R.id.fragment_user_reviews_list_container)
        RecyclerView recyclerView;

        @InjectView(R.id.fragment_user_reviews_no_reviews)
        TextViewRoboto errorView;

        private String id;

        private ArrayList<ReviewContainer> userReviewsList;

        /**
         * Stores the position sum at which the last page request was posted, so the same scroll
         * end does not post twice.
         */
        int lastPagination = 0;
        /**
         * True from the moment a page request is posted until the next doPresent clears it.
         */
        private boolean isLoading;
        private boolean wasCreated;

        public UserReviewsListViewPresenter(View view) {
            ButterKnife.inject(this, view);
            isLoading = false;
            wasCreated = false;
        }

        @Override protected void doPresent(ArrayList<ReviewContainer> data) {
            errorView.setVisibility(View.GONE);
            userReviewsList = data;
            final LinearLayoutManager llm = new LinearLayoutManager(context);
            // Only the first presenter to reach the RecyclerView adds the divider, layout manager
            // and adapter. Later calls reuse that adapter.
            if (recyclerView.getAdapter() == null) {
                final RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(context);
                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setLayoutManager(llm);
                adapter = new UserReviewsListAdapter(context, data , analyticsProvider);
                recyclerView.setAdapter(adapter);
            } else {
                // An empty page clears the adapter and resets the pagination marker instead of
                // passing an empty list to updateValues.
                if (data.size() == 0) {
                    resetList();
                } else {
                    adapter.updateValues(data);
                }
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: 5 children visible, the first visible at position 15, 20 items in
                    // total. Since 5 + 15 >= 20, one InfiniteEvent is posted and 20 is recorded,
                    // provided no load is pending and lastPagination is not already 20.
                    int visibleItemCount = recyclerView.getChildCount();
                    LinearLayoutManager attachedLlm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = attachedLlm.getItemCount();
                    int firstVisibleItem = attachedLlm.findFirstVisibleItemPosition();
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                        // Request the next page once the end is reached, only once per position
                        if (visibleItemCount + firstVisibleItem >= totalItemCount && !isLoading && lastPagination != visibleItemCount + firstVisibleItem) {
                            lastPagination = visibleItemCount + firstVisibleItem;
                            bus.post(new InfiniteEvent());
                            isLoading = true;
                        }
                    }
                }
            });
            // New data ends the pending load, so the next scroll to the end can request another
            // page.
            isLoading = false;
            wasCreated = true;
        }

        private static final int MOST_RECENT = 0;
        private static final int MOST_HELPFUL = 1;
        private static final int HIGH_RAT_FIRST = 2;
        private static final int LOW_RAT_FIRST = 3;

        /**
         * Sorts the list in place, with each field passed through Integer.valueOf and compared as
         * an Integer. Only LOW_RAT_FIRST puts smaller values first. An unknown option makes every
         * pair equal, and since Collections.sort is stable the order is unchanged.
         */
        private void sort(ArrayList<ReviewContainer> list, final int sortingOptions) {
            Collections.sort(list, new Comparator<ReviewContainer>() {
                @Override
                public int compare(ReviewContainer o1, ReviewContainer o2) {
                    switch (sortingOptions) {
                        case MOST_RECENT:
                            return Integer.valueOf(o2.getReview().getId()).compareTo(Integer.valueOf(o1.getReview().getId()));
                        case MOST_HELPFUL:
                            return Integer.valueOf(o2.getReview().getHelpful()).compareTo(Integer.valueOf(o1.getReview().getHelpful()));
                        case HIGH_RAT_FIRST:
                            return Integer.valueOf(o2.getReview().getRating()).compareTo(Integer.valueOf(o1.getReview().getRating()));
                        case LOW_RAT_FIRST:
                            return Integer.valueOf(o1.getReview().getRating()).compareTo(Integer.valueOf(o2.getReview().getRating()));
                    }
                    return 0;
                }
            });
        }

        /**
         * Resetting lastPagination to zero lets the next scroll to the end post a request again.
         * The adapter is emptied only if one exists.
         */
        public void resetList() {
            lastPagination = 0;
            if (adapter != null) {
                adapter.updateValues(new ArrayList<>());
            }
        }

        /**
         * Shows either the list or the no-reviews text, never both.
         */
        public void showError(boolean show) {
            if (show) {
                recyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Creates the shared adapter from the video reviews if the RecyclerView has none yet.
     * Otherwise it passes the videos to the adapter that already exists.
     */
    class UserReviewsVideoPresenter extends ViewPresenter<VideoReviews> {
        @InjectView(R.id.fragment_user_reviews_list_container)
        RecyclerView recyclerView;

        public UserReviewsVideoPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override protected void doPresent(VideoReviews data) {
            if (recyclerView.getAdapter() == null) {
                final RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(context);
                recyclerView.addItemDecoration(itemDecoration);
                final LinearLayoutManager llm = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(llm);
                adapter = new UserReviewsListAdapter(context, data, analyticsProvider);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.updateVideoReview(data);
            }
        }
    }

    /**
     * Creates the shared adapter from the summary if none exists yet. Otherwise it updates that
     * adapter's reviews.
     */
    class UserReviewsListHeaderPresenter extends ViewPresenter<UserReviews> {
        @InjectView(R.id.fragment_user_reviews_list_container)
        RecyclerView recyclerView;

        @InjectView(R.id.fragment_user_reviews_no_reviews)
        TextViewRoboto errorView;

        public UserReviewsListHeaderPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override protected void doPresent(UserReviews data) {
            if (recyclerView.getAdapter() == null) {
                final RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(context);
                recyclerView.addItemDecoration(itemDecoration);
                final LinearLayoutManager llm = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(llm);
                adapter = new UserReviewsListAdapter(context, data, analyticsProvider);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.updateReviews(data);
            }
        }

        /**
         * Switches the same two views as the list presenter's showError, so a call on either
         * presenter overrides the other.
         */
        public void showError(boolean show) {
            if (show) {
                recyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        }
    }
}
