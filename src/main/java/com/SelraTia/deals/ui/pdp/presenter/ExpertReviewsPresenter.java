/*
 * Fills a horizontal LinearLayout with review boxes for a product: one VideoReviewBoxView per
 * video review, followed by one ExpertReviewBoxView per expert review. The outer presenter only
 * forwards a Content pair to the inner ViewPresenter. That inner presenter builds the boxes on its
 * first presentation and ignores every later one, since nothing resets its flag. Content holds the
 * two review lists, and either may be null.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;
import com.SelraTia.deals.data.model.reviews.expert.element.Review;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.ExpertReviewBoxView;
import com.SelraTia.deals.ui.view.VideoReviewBoxView;
import com.SelraTia.deals.util.PixelsDpConverter;

public class ExpertReviewsPresenter {
    private final ViewPresenter<Content> expertReviewsViewPresenter;
    private final Context context;


    public ExpertReviewsPresenter(View view) {
        expertReviewsViewPresenter = new ExpertReviewsViewPresenter(view);
        context = view.getContext();
    }

    public void presentContent(Content content) {
        expertReviewsViewPresenter.present(content);
    }

    class ExpertReviewsViewPresenter extends ViewPresenter<Content> {
        @InjectView(R.id.fragment_product_description_expert_reviews_container)
        LinearLayout horizontalListView;

        private boolean wasCreated;


        public ExpertReviewsViewPresenter(View view) {
            ButterKnife.inject(this, view);
            wasCreated = false;
        }

        @Override
        protected void doPresent(Content data) {
            // Boxes are only ever appended, never removed, so this guard keeps a second present
            // from adding duplicate boxes.
            if (wasCreated) {
                return;
            }

            // Converts a 110 by 176 dp box to pixels, using a separate converter for each axis,
            // and centres the box vertically.
            int videoBoxWidth = PixelsDpConverter.convertXDpToPixel(110, context);
            int videoBoxHeight = PixelsDpConverter.convertYDpToPixel(176, context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(videoBoxWidth, videoBoxHeight);
            lp.gravity = Gravity.CENTER_VERTICAL;

            // A null wrapper or a null inner list skips only the video boxes; the expert boxes
            // below are still added.
            if (data.getVideoReviews() != null && data.getVideoReviews().getVideoReviews() != null)
                for (VideoReview v : data.getVideoReviews().getVideoReviews()) {
                    // Inflating with the container as parent but attachToRoot false gives the item
                    // LinearLayout params without adding it. addView then appends it in list
                    // order.
                    VideoReviewBoxView videoReviewBoxView = (VideoReviewBoxView) LayoutInflater.from(context).inflate(R.layout.video_review_box_item, horizontalListView, false);
                    videoReviewBoxView.setContent(v);
                    horizontalListView.addView(videoReviewBoxView);
                }


            if (data.getExpertReviews() != null && data.getExpertReviews().getReviews() != null )
                for (Review r : data.getExpertReviews().getReviews()) {
                    ExpertReviewBoxView expertReviewBoxView = (ExpertReviewBoxView) LayoutInflater.from(context).inflate(R.layout.expert_review_box_item, horizontalListView, false);
                    expertReviewBoxView.setContent(r);
                    horizontalListView.addView(expertReviewBoxView);
                }
            // Set even when both lists were null or empty, so an empty first Content blocks any
            // later data.
            wasCreated = true;
        }
    }

    /**
     * Immutable pair handed to presentContent. Either list may be passed as null, which doPresent
     * checks before iterating.
     */
    static public class Content {
        private final ExpertReviews expertReviews;
        private final VideoReviews videoReviews;

        public Content(ExpertReviews expertReviews, VideoReviews videoReviews) {
            this.expertReviews = expertReviews;
            this.videoReviews = videoReviews;
        }

        public ExpertReviews getExpertReviews() {
            return expertReviews;
        }

        public VideoReviews getVideoReviews() {
            return videoReviews;
        }
    }
}
