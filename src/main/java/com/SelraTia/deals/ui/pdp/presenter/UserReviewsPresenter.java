/*
 * Shows a product's user reviews as inflated rows, and starts the write-review screen on request.
 * presentContent stores the mspid and passes the reviews to the inner view presenter. doPresent
 * builds the list once, then skips later calls until refresh clears its wasCreated flag. The
 * write-review click logs an analytics event and starts WriteReviewActivity, both with the outer
 * mspid, so presentContent must run first.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.review.user.UserReviewsListActivity;
import com.SelraTia.deals.ui.review.write.WriteReviewActivity;
import com.SelraTia.deals.ui.view.UserReviewBoxView;

public class UserReviewsPresenter {

    private final UserReviewsViewPresenter userReviewsViewPresenter;
    private final Context context;
    private AnalyticsProvider analyticsProvider;
    private String mspid;

    class UserReviewsViewPresenter extends ViewPresenter<UserReviews> {

        @InjectView(R.id.product_description_user_reviews)
        LinearLayout listView;
        @InjectView(R.id.product_description_user_reviews_container)
        View listContainer;
        /**
         * Set once a usable response has been shown; while it is true, doPresent leaves the list
         * alone.
         */
        private boolean wasCreated;
        /**
         * Taken from the response header; the analytics event and the activity start use the outer
         * mspid instead.
         */
        private String id;

        public UserReviewsViewPresenter(View view) {
            ButterKnife.inject(this, view);
            wasCreated = false;
        }

        @Override
        protected void doPresent(UserReviews data) {
            if (!wasCreated) {
                    // Runs before the data checks, so incomplete data still empties the list.
                    // wasCreated then stays false, and the next present tries again.
                    listView.removeAllViews();
                if (null != data && null != data.getResponseHeader() && null != data.getReviews()) {
                    id = data.getResponseHeader().getMspid();
                    if (data.getReviews() != null && data.getReviews().size() != 0) {
                        listContainer.setVisibility(View.VISIBLE);
                            for (int i = 0; i < data.getReviews().size(); i++) {
                                // Inflated against listView without attaching, so the row gets
                                // listView's layout params and is then added at position i.
                                UserReviewBoxView userExpertBoxView = (UserReviewBoxView) LayoutInflater.from(context).inflate(R.layout.user_review_box_item, listView, false);
                                userExpertBoxView.setContent(data.getReviews().get(i));
                                listView.addView(userExpertBoxView, i);
                            }
                    } else {
                        listContainer.setVisibility(View.GONE);
                    }
                    // Set for an empty review list too, which leaves the container hidden until
                    // refresh is called.
                    wasCreated = true;
                }
            }
        }

        @OnClick(R.id.fragment_product_description_user_reviews_write_a_review)
        void onWriteReviewClicked() {
            analyticsProvider.sendEvent("PDP", "PDP User Reviews", "Click Write Review", mspid);
            writeReviewAction();
        }

        /**
         * Only clears the flag; the existing rows stay until the next present rebuilds them.
         */
        public void refresh() {
            wasCreated = false;
        }
    }

    public UserReviewsPresenter(View view, AnalyticsProvider analyticsProvider) {
        this.userReviewsViewPresenter = new UserReviewsViewPresenter(view);
        this.context = view.getContext();
        this.analyticsProvider = analyticsProvider;
    }

    public void presentContent(String mspid, UserReviews userReviews) {
        this.mspid = mspid;
        this.userReviewsViewPresenter.present(userReviews);
    }

    private void userReviewsAction() {
        UserReviewsListActivity.start(context, mspid);
    }

    private void writeReviewAction() {
        WriteReviewActivity.start(context, mspid);
    }

    public void refresh() {
        userReviewsViewPresenter.refresh();
    }
}
