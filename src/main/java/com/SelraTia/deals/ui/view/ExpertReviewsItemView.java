/*
 * Shows one expert review as a list row. setContent fills the text fields and url, and loads the
 * review image with Picasso once the injected photo provider emits. No subscription is kept here,
 * because take(1) ends each one after its first emission. A read-more click opens url through
 * ACTION_VIEW.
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
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.reviews.expert.element.Review;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

public class ExpertReviewsItemView extends BaseView {

    @InjectView(R.id.expert_review_list_item_image)
    ImageView image;
    @InjectView(R.id.expert_review_list_item_expert_name)
    TextViewRoboto name;
    @InjectView(R.id.expert_review_list_item_date)
    TextViewRoboto date;
    @InjectView(R.id.expert_review_list_item_rating)
    TextViewRoboto rating;
    @InjectView(R.id.expert_review_list_item_header)
    TextViewRoboto header;
    @InjectView(R.id.expert_review_list_item_text)
    TextViewRoboto text;

    @Inject
    ProductPhotoProvider productPhotoProvider;

    /**
     * The link opened by onReadMoreClick. It holds the url of the last review passed to setContent
     * and is null before the first call.
     */
    private String url;

    public ExpertReviewsItemView(Context context) {
        super(context);
    }

    public ExpertReviewsItemView(Context context, AttributeSet attrs) {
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
        // The image load waits for a photo provider emission. Only the first one is taken, so the
        // app-wide provider does not keep this row after its image is loaded.
        productPhotoProvider.observeProductPhoto().take(1).subscribe(new Action1<Images>() {
            @Override
            public void call(Images images) {
                // review.getImage() is read when the emission arrives. The Images payload itself
                // is not used.
                String imageUrl = review.getImage();
                // A null or empty URL leaves the image view untouched, so it keeps whatever it
                // showed before.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Picasso.with(context)
                            .load(imageUrl)
                            .fit()
                            .centerInside()
                            .error(R.drawable.msp_holder)
                            .placeholder(R.drawable.msp_holder)
                            .into(image);
                }
            }
        }, new Action1<Throwable>() {
            // Provider errors are swallowed. They end the subscription without loading an image.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @OnClick(R.id.expert_review_list_item_read_more)
    void onReadMoreClick(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }
}
