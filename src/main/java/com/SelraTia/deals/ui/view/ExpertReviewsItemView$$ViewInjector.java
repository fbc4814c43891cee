/*
 * Binds ExpertReviewsItemView's widget fields to views found by id in the given source, and wires
 * the read-more view's click to onReadMoreClick. reset nulls the fields afterwards.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ExpertReviewsItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ExpertReviewsItemView target, Object source) {
    View view;
    // Each lookup fails if its id is missing from source, and the quoted text names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.expert_review_list_item_image, "field 'image'");
    target.image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.expert_review_list_item_expert_name, "field 'name'");
    // The five text fields are cast to TextViewRoboto, so the layout must use that class for these
    // ids. Otherwise the cast fails.
    target.name = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.expert_review_list_item_date, "field 'date'");
    target.date = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.expert_review_list_item_rating, "field 'rating'");
    target.rating = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.expert_review_list_item_header, "field 'header'");
    target.header = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.expert_review_list_item_text, "field 'text'");
    target.text = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    // The read-more view gets only a click listener and no field. reset leaves that listener in
    // place.
    view = finder.findRequiredView(source, R.id.expert_review_list_item_read_more, "method 'onReadMoreClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onReadMoreClick();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.view.ExpertReviewsItemView target) {
    target.image = null;
    target.name = null;
    target.date = null;
    target.rating = null;
    target.header = null;
    target.text = null;
  }
}
