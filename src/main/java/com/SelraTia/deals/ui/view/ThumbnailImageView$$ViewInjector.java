/*
 * Sets and clears ThumbnailImageView's image and overlay fields. image is cast to ImageView while
 * overlay stays a plain View, so any widget may carry the overlay id.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the thumbnail image and its selection overlay by id. Both ids must exist in
 * thumbnail_image.
 */
public class ThumbnailImageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ThumbnailImageView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail_image_image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.thumbnail_image_overlay, "field 'overlay'");
    target.overlay = view;
  }

  public static void reset(ThumbnailImageView target) {
    target.image = null;
    target.overlay = null;
  }
}
