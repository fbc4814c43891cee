/*
 * Stores the thumbnail and title widgets into VideoReviewBoxView and routes taps on the box
 * container to its onContainerClick method. reset clears the two fields but leaves the click
 * listener attached.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class VideoReviewBoxView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoReviewBoxView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_thumbnail, "field 'thumbnail'");
    target.thumbnail = (ImageView) view;
    view = finder.findRequiredView(source, R.id.video_title, "field 'title'");
    target.title = (TextView) view;
    // The container gets only a listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.video_review_box_item_container, "method 'onContainerClick'");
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

  public static void reset(VideoReviewBoxView target) {
    target.thumbnail = null;
    target.title = null;
  }
}
