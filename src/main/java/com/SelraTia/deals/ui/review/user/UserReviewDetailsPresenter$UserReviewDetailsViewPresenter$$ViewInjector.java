/*
 * Binds the views of the review detail layout to the fields of a UserReviewDetailsViewPresenter
 * and wires its two thumb buttons. inject looks up each id in source through the ButterKnife
 * finder, casts the view to the field's type and stores it. It then sets click listeners that
 * forward to onThumbUpCLick and onThumbDownCLick. reset clears the same sixteen view fields so the
 * presenter stops holding those views. The presenter's constructor calls ButterKnife.inject, which
 * reaches inject here, so these ids must match its @InjectView annotations.
 */
package com.SelraTia.deals.ui.review.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class UserReviewDetailsPresenter$UserReviewDetailsViewPresenter$$ViewInjector {
    /**
     * Every lookup is required: if the layout lacks one of these ids, findRequiredView fails with
     * a message built from the quoted description, such as "field 'date'", naming the missing
     * member. A view of a class other than the field type fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final UserReviewDetailsPresenter.UserReviewDetailsViewPresenter target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_image, "field 'image'");
        target.image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_avatar_text, "field 'avatarText'");
        target.avatarText = (TextView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_user_name, "field 'name'");
        target.name = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_store_icon, "field 'storeReviewIcon'");
        target.storeReviewIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_store_review_parent, "field 'storeReviewIconParent'");
        target.storeReviewIconParent = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_date, "field 'date'");
        target.date = (TextViewRoboto) view;
        // star0 to star4 are the five rating stars that the presenter passes to StarsLoader in
        // this order.
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_star0, "field 'star0'");
        target.star0 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_star1, "field 'star1'");
        target.star1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_star2, "field 'star2'");
        target.star2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_star3, "field 'star3'");
        target.star3 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_star4, "field 'star4'");
        target.star4 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_star_text, "field 'starText'");
        target.starText = (TextView) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_header, "field 'header'");
        target.header = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_text, "field 'text'");
        target.text = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_helpful_container, "field 'foundHelpContainer'");
        target.foundHelpContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_found_helpful, "field 'foundHelpText'");
        target.foundHelpText = (TextViewRoboto) view;
        // The thumb buttons have no fields; each lookup only attaches a listener, and the view
        // variable is then reused for the next lookup.
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_thumb_down, "method 'onThumbDownCLick'");
        // The listener ignores the clicked view p0 and calls the target method, which shows a
        // toast.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onThumbDownCLick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.fragment_user_review_details_thumb_up, "method 'onThumbUpCLick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onThumbUpCLick();
                    }
                }
        );
    }

    /**
     * Only the view fields are cleared; the click listeners stay on the thumb views and still
     * reference target.
     */
    public static void reset(UserReviewDetailsPresenter.UserReviewDetailsViewPresenter target) {
        target.image = null;
        target.avatarText = null;
        target.name = null;
        target.storeReviewIcon = null;
        target.storeReviewIconParent = null;
        target.date = null;
        target.star0 = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.starText = null;
        target.header = null;
        target.text = null;
        target.foundHelpContainer = null;
        target.foundHelpText = null;
    }
}
