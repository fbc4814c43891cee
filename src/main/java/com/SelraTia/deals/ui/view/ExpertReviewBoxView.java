/*
 * Shows one expert review in a box. setContent fills the text fields and url, then waits for an
 * emission from the injected photo provider before loading the review image with Picasso. The
 * subscription is kept in a field so a later setContent can cancel an earlier one. It is dropped
 * once the image load succeeds, fails, or finds no image to load. A read-more click opens url
 * through ACTION_VIEW.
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
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.reviews.expert.element.Review;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ExpertReviewBoxView extends BaseView {

    @InjectView(R.id.expert_review_box_item_image)
    ImageView image;
    @InjectView(R.id.expert_review_box_item_expert_name)
    TextView name;
    @InjectView(R.id.expert_review_box_item_date)
    TextView date;
    @InjectView(R.id.expert_review_box_item_rating)
    TextView rating;
    @InjectView(R.id.expert_review_box_item_header)
    TextView header;
    @InjectView(R.id.expert_review_box_item_text)
    TextView text;

    @Inject
    ProductPhotoProvider productPhotoProvider;

    private String url;
    /**
     * Holds the subscription from the latest setContent call, and is null until the first call.
     */
    private Subscription photoProviderSubscription = null;
    /**
     * Set by the image callbacks. prepareView reads it right after subscribing to learn whether
     * the load already finished during subscribe.
     */
    private boolean photoLoadFinished = false;

    public ExpertReviewBoxView(Context context) {
        super(context);
    }

    public ExpertReviewBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(final Review review) {
        prepareView(review);
    }

    private void prepareView(final Review review) {
        url = review.getUrl();
        name.setText(review.getTitle());
        date.setText(review.getReviewDate());
        header.setText(review.getTitle());
        text.setText(review.getDescription());
        rating.setText(review.getRating());
        // Cancelling the earlier subscription stops a previous review's pending emission from
        // loading its image into this reused view.
        if (photoProviderSubscription != null) {
            photoProviderSubscription.unsubscribe();
        }
        // Reset so that a true value left over from the previous review does not end the new
        // subscription at once.
        photoLoadFinished = false;
        // The emitted Images value is never read. The emission only triggers loading
        // review.getImage().
        photoProviderSubscription = productPhotoProvider.observeProductPhoto().subscribe(new Action1<Images>() {
            @Override
            public void call(Images images) {
                String imageUrl = review.getImage();
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Picasso.with(context)
                            .load(imageUrl)
                            .fit()
                            .centerInside()
                            .error(R.drawable.msp_holder)
                            .placeholder(R.drawable.msp_holder)
                            .into(image, new Callback() {
                                @Override
                                public void onSuccess() {
                                    photoLoadFinished = true;
                                    if (photoProviderSubscription != null) {
                                        photoProviderSubscription.unsubscribe();
                                    }
                                }

                                @Override
                                public void onError() {
                                    photoLoadFinished = true;
                                    if (photoProviderSubscription != null) {
                                        photoProviderSubscription.unsubscribe();
                                    }
                                }
                            });
                } else {
                    // A null or empty image URL loads nothing and still counts as finished.
                    photoLoadFinished = true;
                    if (photoProviderSubscription != null) {
                        photoProviderSubscription.unsubscribe();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // When the callback ran during subscribe, for example with an empty image URL,
        // photoProviderSubscription still held the old subscription or null at that moment. The
        // new subscription is therefore ended here instead.
        if (photoLoadFinished) {
            photoProviderSubscription.unsubscribe();
        }
    }

    @OnClick(R.id.expert_review_box_item_read_more)
    void onReadMoreClick(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }
}
