/*
 * Fills the review detail layout from a ReviewContainer. The outer presenter takes the fragment's
 * root view, keeps its Context and hands each present call to the inner
 * UserReviewDetailsViewPresenter, whose constructor binds the annotated views through ButterKnife.
 * doPresent sets the avatar (a picture or an initial letter), the name, date, title and text, an
 * optional store icon, the star row with a numeric badge colored by rating band, and the
 * helpful-count line. The thumb buttons only show a toast.
 */
package com.SelraTia.deals.ui.review.user;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class UserReviewDetailsPresenter {

    /**
     * Shared with the inner class for resources, Picasso loads and toasts; it comes from the view
     * passed to the constructor.
     */
    private final Context context;
    private final ViewPresenter<ReviewContainer> userReviewDetailViewPresenter;

    public UserReviewDetailsPresenter(View view) {
        // The inner presenter binds its views in its constructor, so view must already contain the
        // detail layout.
        userReviewDetailViewPresenter = new UserReviewDetailsViewPresenter(view);
        context = view.getContext();
    }

    public void present(ReviewContainer data) {
        userReviewDetailViewPresenter.present(data);
    }

    class UserReviewDetailsViewPresenter extends ViewPresenter<ReviewContainer> {

        @InjectView(R.id.fragment_user_review_details_image)
        ImageView image;
        @InjectView(R.id.fragment_user_review_details_avatar_text)
        TextView avatarText;
        @InjectView(R.id.fragment_user_review_details_user_name)
        TextViewRoboto name;
        @InjectView(R.id.fragment_user_review_store_icon)
        ImageView storeReviewIcon;
        @InjectView(R.id.fragment_user_review_store_review_parent)
        RelativeLayout storeReviewIconParent;
        @InjectView(R.id.fragment_user_review_details_date)
        TextViewRoboto date;

        @InjectView(R.id.fragment_user_review_details_star0)
        ImageView star0;
        @InjectView(R.id.fragment_user_review_details_star1)
        ImageView star1;
        @InjectView(R.id.fragment_user_review_details_star2)
        ImageView star2;
        @InjectView(R.id.fragment_user_review_details_star3)
        ImageView star3;
        @InjectView(R.id.fragment_user_review_details_star4)
        ImageView star4;

        @InjectView(R.id.fragment_user_review_star_text)
        TextView starText;


        @InjectView(R.id.fragment_user_review_details_header)
        TextViewRoboto header;
        @InjectView(R.id.fragment_user_review_details_text)
        TextViewRoboto text;
        @InjectView(R.id.fragment_user_review_details_helpful_container)
        LinearLayout foundHelpContainer;
        @InjectView(R.id.fragment_user_review_details_found_helpful)
        TextViewRoboto foundHelpText;

        /**
         * Holds the id of the review last passed to doPresent.
         */
        private String id;


        public UserReviewDetailsViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @OnClick(R.id.fragment_user_review_details_thumb_up)
        void onThumbUpCLick() {
            Toast.makeText(context, "Thumb up", Toast.LENGTH_SHORT).show();
        }

        @OnClick(R.id.fragment_user_review_details_thumb_down)
        void onThumbDownCLick() {
            Toast.makeText(context, "Thumb down", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void doPresent(ReviewContainer data) {
            Log.i("data", "null");
            // Init vars
            String userName = data.getUser().getName().replace("\n", "").trim();
            id = data.getReview().getId();

            ((GradientDrawable) avatarText.getBackground().mutate()).setColor(context.getResources().getColor(R.color.primary_color));

            // A null or empty picture URL falls back to the text avatar. The hidden view is made
            // INVISIBLE rather than GONE, so it keeps its space and the layout does not shift
            // between the two cases.
            if (data.getUser().getPicture() != null && !data.getUser().getPicture().isEmpty()) {
                image.setVisibility(View.VISIBLE);
                avatarText.setVisibility(View.INVISIBLE);
                Picasso.with(context)
                        .load(data.getUser().getPicture())
                        .error(R.drawable.msp_holder)
                        .placeholder(R.drawable.msp_holder)
                        .into(image);
            } else {
                image.setVisibility(View.INVISIBLE);
                avatarText.setVisibility(View.VISIBLE);
                // An empty cleaned name gives an empty avatar; otherwise the avatar shows the
                // first character, so "Deal Hunter" gives "D".
                avatarText.setText(userName.isEmpty() ? "" : userName.substring(0, 1));
            }

            // Layouts setup
            name.setText(userName);
            date.setText(data.getReview().getDate());
            header.setText(data.getReview().getTitle().replace("\n", "").trim());
            text.setText(data.getReview().getDetails());


            // Without a store image URL, the whole icon container is GONE and takes no space.
            if (data.getReview().getStoreImageURL() != null && !data.getReview().getStoreImageURL().isEmpty()) {
                storeReviewIconParent.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(data.getReview().getStoreImageURL())
                        .error(R.drawable.msp_holder)
                        .placeholder(R.drawable.msp_holder)
                        .into(storeReviewIcon);
            } else {
                storeReviewIconParent.setVisibility(View.GONE);
            }


            // The same rating value drives the star images, the badge text and the badge color.
            // DecimalFormat("0.0") always shows one decimal place, so 4 becomes "4.0".
            Double rating = Double.valueOf(data.getReview().getRating());
            StarsLoader.loadStars(context, rating, Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
            starText.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));

            int[] starsBg = context.getResources().getIntArray(R.array.rating_bg);
            int radius = (int) Utils.convertDpToPixel(1f, context);
            // Ratings fall into three bands of the rating_bg color array: below 3 uses index 0,
            // from 3 up to below 4 uses index 1, and 4 or above uses index 2. For example, 3.5
            // draws the badge stroke and text in starsBg[1]. The stroke width is 1dp converted to
            // pixels, and the array needs at least three entries.
            if (rating < 3) {
                ((GradientDrawable) starText.getBackground().mutate()).setStroke(radius, starsBg[0]);
                starText.setTextColor(starsBg[0]);
            } else if (rating < 4) {
                ((GradientDrawable) starText.getBackground().mutate()).setStroke(radius, starsBg[1]);
                starText.setTextColor(starsBg[1]);
            } else {
                ((GradientDrawable) starText.getBackground().mutate()).setStroke(radius, starsBg[2]);
                starText.setTextColor(starsBg[2]);
            }

            // There are three cases. With both helpful and total set, the helpful-of-total string
            // is used; with helpful alone, the shorter string is used; with no helpful count, the
            // container is hidden even if total is set.
            if (data.getReview().getHelpful() != null && data.getReview().getTotal() != null) {
                foundHelpContainer.setVisibility(View.VISIBLE);
                foundHelpText.setText(String.format(context.getResources().getString(R.string.review_found_helpful_total), data.getReview().getHelpful(), data.getReview().getTotal()));
            } else if (data.getReview().getHelpful() != null && data.getReview().getTotal() == null) {
                foundHelpContainer.setVisibility(View.VISIBLE);
                foundHelpText.setText(String.format(context.getResources().getString(R.string.review_found_helpful), data.getReview().getHelpful()));
            } else {
                foundHelpContainer.setVisibility(View.GONE);
            }
        }
    }


}
