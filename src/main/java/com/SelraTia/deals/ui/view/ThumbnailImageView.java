/*
 * Loads one thumbnail URL into the image so that it lies wholly within it. Every setContent call
 * resets the overlay, so a reused item starts unselected until showOverlay(true) marks it.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.squareup.picasso.Picasso;

/**
 * One thumbnail of the image pager's strip. The overlay marks the thumbnail of the page shown.
 */
public class ThumbnailImageView extends BaseView {

    @InjectView(R.id.thumbnail_image_image) ImageView image;
    @InjectView(R.id.thumbnail_image_overlay) View overlay;

    public ThumbnailImageView(Context context) {
        super(context);
    }

    public ThumbnailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String imageUrl) {
        // A null or empty URL starts no load and leaves the placeholder.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // fit waits until the image view has a size and resizes the bitmap to it, and
            // centerInside then keeps the whole picture visible.
            Picasso.with(context)
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(image);
        } else {
            image.setImageResource(R.drawable.msp_holder);
        }
        showOverlay(false);
    }

    public void showOverlay(boolean show) {
        // INVISIBLE rather than GONE keeps the overlay's space, so the layout does not shift when
        // the selection moves.
        overlay.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
