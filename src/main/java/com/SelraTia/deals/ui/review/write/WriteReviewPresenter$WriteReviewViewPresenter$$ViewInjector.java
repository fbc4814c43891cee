/*
 * Binds the write-review layout to a WriteReviewViewPresenter: it looks up five star images and
 * two text fields by id, stores them in the target's fields, and wires their events back to the
 * target. Each star's click calls the matching onStarNClick, and the title and body fields report
 * every finished edit through afterTitleChanged and afterTextChanged. inject must run before any
 * of those fields is read, and reset clears the field references afterwards.
 */
package com.SelraTia.deals.ui.review.write;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class WriteReviewPresenter$WriteReviewViewPresenter$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so a
   * layout without all seven views cannot be bound partially. The view variable is reused for each
   * lookup in turn.
   */
  public static void inject(final ButterKnife.Finder finder, final WriteReviewPresenter.WriteReviewViewPresenter target, Object source) {
    View view;
    // The five stars are bound in order star0 to star4, and each gets its own click listener; the
    // target turns star0 into rating 1 and star4 into rating 5.
    view = finder.findRequiredView(source, R.id.fragment_write_review_star0, "field 'star0' and method 'onStar0Click'");
    target.star0 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onStar0Click();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_write_review_star1, "field 'star1' and method 'onStar1Click'");
    target.star1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onStar1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_write_review_star2, "field 'star2' and method 'onStar2Click'");
    target.star2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onStar2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_write_review_star3, "field 'star3' and method 'onStar3Click'");
    target.star3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onStar3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_write_review_star4, "field 'star4' and method 'onStar4Click'");
    target.star4 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onStar4Click();
        }
      });
    // Only afterTextChanged forwards anything; the before and on callbacks are left empty, so the
    // target sees each completed edit once, with the whole Editable.
    view = finder.findRequiredView(source, R.id.fragment_write_review_title, "field 'title' and method 'afterTitleChanged'");
    target.title = (EditText) view;
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override
        public void afterTextChanged(Editable p0) {
          target.afterTitleChanged(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_write_review_text, "field 'text' and method 'afterTextChanged'");
    target.text = (EditText) view;
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override
        public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
        }
      });
  }

  /**
   * Only the seven field references are nulled; the click listeners and text watchers added in
   * inject stay attached to the views.
   */
  public static void reset(WriteReviewPresenter.WriteReviewViewPresenter target) {
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.title = null;
    target.text = null;
  }
}
