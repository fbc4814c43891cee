/*
 * Binds ExpertReviewBoxView's widget fields to views found by id in the given source, and wires
 * the read-more view's click to onReadMoreClick. reset clears those fields again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ExpertReviewBoxView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ExpertReviewBoxView target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from source, and the quoted text names the field
    // in that failure. Each cast fails if the found view has a different class.
    view = finder.findRequiredView(source, R.id.expert_review_box_item_image, "field 'image'");
    target.image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.expert_review_box_item_expert_name, "field 'name'");
    target.name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.expert_review_box_item_date, "field 'date'");
    target.date = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.expert_review_box_item_rating, "field 'rating'");
    target.rating = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.expert_review_box_item_header, "field 'header'");
    target.header = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.expert_review_box_item_text, "field 'text'");
    target.text = (android.widget.TextView) view;
    // The read-more view is looked up only to attach the listener and is not stored in a field.
    // reset therefore has nothing of it to clear, and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.expert_review_box_item_read_more, "method 'onReadMoreClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onReadMoreClick();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.view.ExpertReviewBoxView target) {
    target.image = null;
    target.name = null;
    target.date = null;
    target.rating = null;
    target.header = null;
    target.text = null;
  }
}
