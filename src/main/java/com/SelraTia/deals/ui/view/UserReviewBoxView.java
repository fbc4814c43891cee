/*
 * Shows one user review from a ReviewContainer: avatar, name, date, title, body, recommend label
 * and star rating. setContent stores the container, and prepareView sets the inherited id to the
 * review id. onReadMoreClick reads both, to log an analytics event and open the details screen
 * with the same container. setContent must therefore run before any read-more click.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class UserReviewBoxView extends BaseView {

    @Inject
    AnalyticsProvider analyticsProvider;
    @InjectView(R.id.user_review_box_item_image)
    ImageView image;
    @InjectView(R.id.user_review_box_item_user_name)
    TextView name;
    @InjectView(R.id.user_review_box_item_recommend)
    TextView recommend;
    @InjectView(R.id.user_review_box_item_date)
    TextView date;
    @InjectView(R.id.user_review_box_item_star0)
    ImageView star0;
    @InjectView(R.id.user_review_box_item_star1)
    ImageView star1;
    @InjectView(R.id.user_review_box_item_star2)
    ImageView star2;
    @InjectView(R.id.user_review_box_item_star3)
    ImageView star3;
    @InjectView(R.id.user_review_box_item_star4)
    ImageView star4;
    @InjectView(R.id.user_review_box_item_header)
    TextView header;
    @InjectView(R.id.user_review_box_item_text)
    TextView text;
    private ReviewContainer content;
    /**
     * Filled from the label the first time prepareView runs, before any review can overwrite it,
     * and never replaced afterwards.
     */
    private CharSequence recommendText;

    public UserReviewBoxView(Context context) {
        super(context);
    }

    public UserReviewBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ReviewContainer content) {
        this.content = content;
        prepareView(content);
    }

    private void prepareView(ReviewContainer data) {
        id = data.getReview().getId();

        String imageUrl = data.getUser().getPicture();
        // A null or empty URL skips loading, so the image view keeps whatever it already shows.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context).load(imageUrl).fit().centerInside()
                    .error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(image);
        }
        name.setText(data.getUser().getName());
        date.setText(data.getReview().getDate());
        header.setText(data.getReview().getTitle());
        text.setText(data.getReview().getDetails());
        // The not-recommended case sets its own text; otherwise the label shows its layout text.
        if (recommendText == null) {
            recommendText = recommend.getText();
        }
        if (!data.getReview().isRecommend()) {
            recommend.setText(context.getString(R.string.not_recommend_capital));
        } else {
            recommend.setText(recommendText);
        }
        // The rating is boxed as a Double and drawn with the medium star set across the five star
        // views in order.
        StarsLoader.loadStars(context, Double.valueOf(data.getReview().getRating()), Constants.mediumStars,
                new ImageView[]{star0, star1, star2, star3, star4});
    }

    @OnClick(R.id.user_review_box_item_read_more)
    void onReadMoreClick() {
        // The event label is the review id stored by prepareView.
        analyticsProvider.sendEvent("PDP", "PDP User Reviews", "Click Read More", id);

        // The details screen receives the same container that was rendered here.
        UserReviewDetailsActivity.start(context, content);
    }
}
