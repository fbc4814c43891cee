/*
 * Shows one video review as a box, with a rounded thumbnail and a title. A tap opens the video URL
 * with a VIEW intent and records an analytics event. The thumbnail address is built from the id
 * that Utils.getVideoId pulls out of the video URL. setContent stores the review that the click
 * handler later reads, so it must come before any tap. analyticsProvider is filled by @Inject
 * field injection and must be set before a tap.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.RoundedTransformation;
import com.SelraTia.deals.util.Utils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class VideoReviewBoxView extends BaseView {
    // widgets definition

    @InjectView(R.id.video_thumbnail)
    ImageView thumbnail;
    @InjectView(R.id.video_title)
    TextView title;

    // others
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Null until setContent; the click handler reads it.
     */
    private VideoReview videoReview;

    // constructors
    public VideoReviewBoxView (Context context) {
        super(context);
    }

    public VideoReviewBoxView (Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // methods definition
    public void setContent(VideoReview videoReview) {
        prepareView(videoReview);
    }

    private void prepareView(VideoReview videoReview) {
        this.videoReview = videoReview;
        // The thumbnail is loaded only when the review has a URL and an id can be taken from it;
        // otherwise the ImageView is left as it was.
        if (videoReview.getVideoUrl() != null) {
            String videoId = Utils.getVideoId(videoReview.getVideoUrl());
            if (videoId != null) {
                // Thumbnail corners are rounded with a 3 dp radius converted to pixels.
                int radius = PixelsDpConverter.dpToPixels(3, context);
                Picasso.with(context)
                    .load("http://img.youtube.com/vi/" + videoId + "/hqdefault.jpg")
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation(radius))
                    .into(thumbnail);
            }
        }
        // A null or empty title leaves the label's current text unchanged.
        if (videoReview.getTitle() != null && !videoReview.getTitle().isEmpty())
            title.setText(videoReview.getTitle());
    }

    // Touch Listeners
    @OnClick(R.id.video_review_box_item_container)
    void onContainerClick() {
        if (videoReview.getVideoUrl() != null) {
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(videoReview.getVideoUrl()));
            context.startActivity(i);
            // startActivity throws ActivityNotFoundException when no app handles the URI, and in
            // that case this event is not sent.
            analyticsProvider.sendEvent("PDP", "PDP Reviews Tab", "Click Video Review", videoReview.getTitle());
        }
    }
}
