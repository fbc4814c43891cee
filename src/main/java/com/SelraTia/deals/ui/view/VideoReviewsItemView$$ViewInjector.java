/*
 * Stores the thumbnail into VideoReviewsItemView and sends taps on the list item container to
 * onContainerClick; reset clears only the thumbnail field and leaves the listener in place.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class VideoReviewsItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoReviewsItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_thumbnail, "field 'thumbnail'");
    target.thumbnail = (ImageView) view;
    view = finder.findRequiredView(source, R.id.video_review_list_item_container, "method 'onContainerClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onContainerClick();
        }
      });
  }

  public static void reset(VideoReviewsItemView target) {
    target.thumbnail = null;
  }
}
