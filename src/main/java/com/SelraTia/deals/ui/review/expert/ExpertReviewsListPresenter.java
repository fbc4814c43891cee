/*
 * Renders expert review content into the fragment's view. The outer presenter injects its
 * ProductPhotoProvider through the hosting BaseActivity and builds an inner ViewPresenter whose
 * view fields ButterKnife binds. Each Content passed to present is forwarded to the inner
 * presenter. It sets the overall rating, rebuilds the list rows (video reviews first, then expert
 * reviews) and loads the product photo into the header image.
 */
package com.SelraTia.deals.ui.review.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.reviews.expert.element.Review;
import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.presenter.ExpertReviewsPresenter;
import com.SelraTia.deals.ui.view.ExpertReviewsItemView;
import com.SelraTia.deals.ui.view.VideoReviewsItemView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ExpertReviewsListPresenter {

    private final ViewPresenter<ExpertReviewsPresenter.Content> expertReviewsListViewPresenter;
    private final Context context;
    @Inject ProductPhotoProvider productPhotoProvider;

    public ExpertReviewsListPresenter(View view) {
        context = view.getContext();
        // Injection runs here so productPhotoProvider is already set when the inner presenter
        // reads it in doPresent.
        BaseActivity.get(context).inject(this);
        expertReviewsListViewPresenter = new ExpertReviewsListViewPresenter(view);
    }


    public void present(ExpertReviewsPresenter.Content content) {
        expertReviewsListViewPresenter.present(content);
    }


    class ExpertReviewsListViewPresenter extends ViewPresenter<ExpertReviewsPresenter.Content> {
        @InjectView(R.id.fragment_expert_reviews_list_container)
        LinearLayout linearLayout;
        @InjectView(R.id.fragment_expert_reviews_list_image)
        ImageView icon;
        @InjectView(R.id.fragment_expert_reviews_list_rating)
        TextViewRoboto rating;
        /**
         * Kept so each new presentation can cancel the previous photo load before starting
         * another.
         */
        private Subscription photoSubscription;
        /**
         * Number of rows the last initItems call added; they sit at the start of linearLayout and
         * are removed on the next call.
         */
        private int insertedRows;

        public ExpertReviewsListViewPresenter(View view) {
            ButterKnife.inject(this, view);

        }

        @Override protected void doPresent(ExpertReviewsPresenter.Content content) {
            if (content.getExpertReviews() != null) {
                if (content.getExpertReviews().getSummary() != null) {
                    rating.setText(content.getExpertReviews().getSummary().getOverallRating());
                }
                // Video reviews are optional; without them only expert rows are built. Rows are
                // rebuilt only when expert reviews exist, so a Content without them leaves the
                // previous rows in place.
                ArrayList<VideoReview> videoReviews = content.getVideoReviews() != null ? content.getVideoReviews().getVideoReviews() : null;

                initItems(context,content.getExpertReviews().getReviews(),videoReviews);
                }

            // Unsubscribing first keeps repeated presents from stacking photo callbacks that all
            // write into the same icon.
            if (photoSubscription != null) {
                photoSubscription.unsubscribe();
            }
            photoSubscription = productPhotoProvider.observeProductPhoto().subscribe(new Action1<Images>() {
                @Override
                public void call(Images images) {
                    // Only the first full-size image is shown; a null or empty URL leaves the icon
                    // unchanged.
                    String imageUrl = images.getFullSize().get(0);

                    if(imageUrl != null && !imageUrl.isEmpty()) {
                        Picasso
                                .with(context)
                                .load(imageUrl)
                                .fit()
                                .centerInside()
                                .error(R.drawable.msp_holder)
                                .placeholder(R.drawable.msp_holder)
                                .into(icon);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }

        private void initItems(Context context ,ArrayList<Review> expertReviewsList, ArrayList<VideoReview> videoReviewsList){
            // Removes the previous call's rows. For example, 2 videos and 3 expert reviews left
            // insertedRows at 5, so the first 5 children go. On the first call insertedRows is 0
            // and nothing is removed. Any other children sit after the inserted rows and are kept.
            linearLayout.removeViews(0, insertedRows);
            int index = 0;
            // Video rows get a fixed height of 166.5dp converted to pixels, while expert rows wrap
            // their content; both use an 11dp top margin.
            int imageHeight = PixelsDpConverter.convertYDpToPixel(166.5f, context);
            LinearLayout.LayoutParams LLParamsVideo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
            LLParamsVideo.setMargins(0, PixelsDpConverter.convertYDpToPixel(11f, context), 0, 0);
            LinearLayout.LayoutParams LLParamsExpert = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParamsExpert.setMargins(0, PixelsDpConverter.convertYDpToPixel(11f, context), 0, 0);
            if(videoReviewsList != null) {
                for (VideoReview videoReview : videoReviewsList) {
                    // Inflated with no parent, so the layout params passed to addView apply.
                    VideoReviewsItemView viewTemp = (VideoReviewsItemView) LayoutInflater.from(context).inflate(R.layout.video_review_list_item, null, false);
                    viewTemp.setContent(videoReview);
                    linearLayout.addView(viewTemp,index++, LLParamsVideo);
                }
            }

            if(expertReviewsList != null) {
                for (Review expertReview : expertReviewsList) {
                    ExpertReviewsItemView viewTemp = (ExpertReviewsItemView) LayoutInflater.from(context).inflate(R.layout.expert_review_list_item, null, false);
                    viewTemp.setContent(expertReview);
                    linearLayout.addView(viewTemp,index++, LLParamsExpert);
                }
            }
            // Stored so the next call removes exactly these rows.
            insertedRows = index;
        }
    }


}
