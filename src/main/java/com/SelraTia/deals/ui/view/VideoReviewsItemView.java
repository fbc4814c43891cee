/*
 * Shows one video review as a list item with only a rounded thumbnail. A tap opens the video URL
 * with a VIEW intent. The thumbnail address is built from the id that Utils.getVideoId takes out
 * of the video URL. setContent stores the review read by the click handler, so it must come before
 * any tap. No analytics event is sent from this view.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.RoundedTransformation;
import com.SelraTia.deals.util.Utils;
import com.squareup.picasso.Picasso;

public class VideoReviewsItemView extends BaseView {
    // widgets definition

    @InjectView(R.id.video_thumbnail)
    ImageView thumbnail;

    /**
     * Null until setContent is called.
     */
    private VideoReview videoReview;

    // constructors
    public VideoReviewsItemView (Context context) {
        super(context);
    }

    public VideoReviewsItemView (Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // methods definition
    public void setContent(VideoReview videoReview) {
        prepareView(videoReview);
    }

    private void prepareView(VideoReview videoReview) {
        this.videoReview = videoReview;
        // Without a URL, or when no id can be taken from it, no image is requested and the
        // thumbnail keeps its earlier content.
        if (videoReview.getVideoUrl() != null) {
            String videoId = Utils.getVideoId(videoReview.getVideoUrl());
            if (videoId != null) {
                // Uses a 2 dp corner radius converted to pixels for the thumbnail.
                int radius = PixelsDpConverter.dpToPixels(2, context);
                Picasso.with(context)
                    .load("http://img.youtube.com/vi/" + videoId + "/hqdefault.jpg")
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation(radius))
                    .into(thumbnail);
            }
        }
    }

    // Touch Listeners
    @OnClick(R.id.video_review_list_item_container)
    void onContainerClick() {
        // A review without a URL makes the tap do nothing.
        if (videoReview.getVideoUrl() != null) {
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(videoReview.getVideoUrl()));
            context.startActivity(i);
        }
    }
}
