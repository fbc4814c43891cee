/*
 * Fills one user review row from a ReviewContainer: avatar, name, date, title, body text, store
 * icon, five star images with a numeric rating, and helpful counts. The avatar is either a loaded
 * photo or a coloured first letter of the name. The numeric rating is coloured by rating band.
 * setContent stores the container and fills every widget in one pass. indicatePosition can then
 * recolour the letter avatar by list position, and a tap on the row opens the detail screen with
 * the same container. Both read the stored content, so setContent must be called first.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.review.user.UserReviewDetailsActivity;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class UserReviewsItemView extends BaseView {
    // widgets definition

    @InjectView(R.id.user_review_list_item_user_name)
    TextViewRoboto name;
    @InjectView(R.id.user_review_list_item_date)
    TextViewRoboto date;
    @InjectView(R.id.user_review_list_item_header)
    TextViewRoboto header;
    @InjectView(R.id.user_review_list_item_text)
    TextView text;

    @InjectView(R.id.user_review_list_item_store_icon)
    ImageView storeReviewIcon;
    @InjectView(R.id.user_review_list_item_avatar_image)
    ImageView image;
    @InjectView(R.id.user_review_list_item_avatar_text)
    TextView avatarText;
    @InjectView(R.id.user_review_list_item_star_text)
    TextView starText;

    @InjectView(R.id.user_review_list_item_star0)
    ImageView star0;
    @InjectView(R.id.user_review_list_item_star1)
    ImageView star1;
    @InjectView(R.id.user_review_list_item_star2)
    ImageView star2;
    @InjectView(R.id.user_review_list_item_star3)
    ImageView star3;
    @InjectView(R.id.user_review_list_item_star4)
    ImageView star4;

    @InjectView(R.id.user_review_list_item_store_review_parent)
    RelativeLayout storeReviewIconParent;
    @InjectView(R.id.user_review_list_item_found_helpful_container)
    LinearLayout foundHelpContainer;
    @InjectView(R.id.user_review_list_item_found_helpful)
    TextViewRoboto foundHelpText;

    /**
     * Last container given to setContent; null until then, and read later by indicatePosition and
     * the row click.
     */
    private ReviewContainer                       content;

    // constructors
    public UserReviewsItemView (Context context) {
        super(context);
    }

    public UserReviewsItemView (Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // methods definition

    public void setContent(ReviewContainer data) {
        // Stored before the widgets are filled so later calls on this view see the same data.
        content = data;
        prepareView(data);
    }

    private void prepareView(ReviewContainer data) {
        // Newlines are removed and the result trimmed. The cleaned name fills both the name label
        // and the one-letter avatar. An empty result leaves the avatar letter blank.
        String userName = data.getUser().getName().replace("\n", "").trim();
        // Keeps the review id in the id field inherited from BaseView. mutate() on the next line
        // gives this avatar background its own drawable state, so tinting it to the primary colour
        // does not tint other views that share the same drawable. indicatePosition may later
        // replace that colour.
        id = data.getReview().getId();
        ((GradientDrawable) avatarText.getBackground().mutate()).setColor(context.getResources().getColor(R.color.primary_color));

        // With a photo, the letter avatar is made INVISIBLE rather than GONE, so it keeps its
        // place in the layout under the image.
        if (data.getUser().getPicture() != null && !data.getUser().getPicture().isEmpty()) {
            image.setVisibility(VISIBLE);
            avatarText.setVisibility(INVISIBLE);
            String imageUrl = data.getUser().getPicture();
            if (imageUrl != null && !imageUrl.isEmpty())
                Picasso.with(context)
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(image);
        } else {
            // Without a photo, the letter avatar shows instead; its colour stays the primary
            // colour unless indicatePosition is called.
            image.setVisibility(INVISIBLE);
            avatarText.setVisibility(VISIBLE);
            // For a cleaned name "Anna" the avatar shows "A".
            avatarText.setText(userName.isEmpty() ? "" : userName.substring(0, 1));
        }
        name.setText(userName);
        date.setText(data.getReview().getDate());
        header.setText(data.getReview().getTitle().replace("\n", "").trim());

        // Bodies over 400 characters are cut to their first 400 and placed into the
        // continue_reading template; a 401-character body shows characters 0 to 399. Shorter
        // bodies are set as plain text without HTML parsing.
        if (data.getReview().getDetails().length() > 400) {
            // review text is plain text, escape it before embedding it into the HTML template
            String reviewText = String.format(
                    context.getResources().getString(R.string.continue_reading),
                    TextUtils.htmlEncode(data.getReview().getDetails().substring(0, 400)));
            text.setText(Html.fromHtml(reviewText));
        } else
            text.setText(data.getReview().getDetails());

        // Only a null store URL hides the icon area; an empty URL keeps the area visible but loads
        // no image.
        if (data.getReview().getStoreImageURL() != null) {
            storeReviewIconParent.setVisibility(VISIBLE);
            String imageUrl = data.getReview().getStoreImageURL();
            if (imageUrl != null && !imageUrl.isEmpty())
                Picasso.with(context)
                    .load(imageUrl)
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(storeReviewIcon);
        } else
            storeReviewIconParent.setVisibility(GONE);

        // The same rating value drives the star images, the numeric label and the band colour
        // below.
        Double rating = Double.valueOf(data.getReview().getRating());
        StarsLoader.loadStars(context, rating, Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
        // One decimal place is always shown, so 4 becomes "4.0" and 3.67 becomes "3.7".
        starText.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
        int[] ratingColors = context.getResources().getIntArray(R.array.rating_bg);
        // Converts the 1 dp border width to pixels for the rating label outline.
        int pixelStrokeWidth = (int) Utils.convertDpToPixel(1, context);
        // Below 3 uses colour 0, from 3 up to but not including 4 uses colour 1, and 4 or more
        // uses colour 2; a 3.5 rating takes colour 1. rating_bg needs at least three entries.
        if (rating < 3) {
            ((GradientDrawable) starText.getBackground().mutate()).setStroke(pixelStrokeWidth, ratingColors[0]);
            starText.setTextColor(ratingColors[0]);
        } else if (rating < 4) {
            ((GradientDrawable) starText.getBackground().mutate()).setStroke(pixelStrokeWidth, ratingColors[1]);
            starText.setTextColor(ratingColors[1]);
        } else{
            ((GradientDrawable) starText.getBackground().mutate()).setStroke(pixelStrokeWidth, ratingColors[2]);
            starText.setTextColor(ratingColors[2]);
        }

        // With both counts the total wording is used, and with only a helpful count the shorter
        // wording is used. When the helpful count is null the row is hidden even if a total
        // exists.
        if (data.getReview().getHelpful() != null && data.getReview().getTotal() != null) {
            foundHelpContainer.setVisibility(VISIBLE);
            foundHelpText.setText(String.format(context.getResources().getString(R.string.review_found_helpful_total), data.getReview().getHelpful(), data.getReview().getTotal()));
        } else if (data.getReview().getHelpful() != null && data.getReview().getTotal() == null) {
            foundHelpContainer.setVisibility(VISIBLE);
            foundHelpText.setText(String.format(context.getResources().getString(R.string.review_found_helpful), data.getReview().getHelpful()));
        } else {
            foundHelpContainer.setVisibility(GONE);
        }
    }

    /**
     * Acts only on rows showing the letter avatar and needs content set, so it must follow
     * setContent. The index is colorPosition modulo the number of avatar colours: position 7 with
     * 5 colours gives 7 - 1*5 = 2. A negative colorPosition would give a negative index.
     */
    public void indicatePosition(int colorPosition) {
        if (content.getUser().getPicture() == null || content.getUser().getPicture().isEmpty()) {
            int[] avatarColors = context.getResources().getIntArray(R.array.avatar_bg);
            int indexColor = colorPosition - ((colorPosition / avatarColors.length) * avatarColors.length);
            ((GradientDrawable) avatarText.getBackground().mutate()).setColor(avatarColors[indexColor]);
        }
    }

    // Touch Listeners
    @OnClick(R.id.user_review_list_item_container)
    void onReadMoreClick() {
        // Hands the stored container to the detail screen, so this depends on setContent having
        // run.
        UserReviewDetailsActivity.start(context, content);
    }
}
