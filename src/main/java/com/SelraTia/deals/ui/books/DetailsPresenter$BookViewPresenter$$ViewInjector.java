/*
 * Binds the five views of the book details and review section to BookViewPresenter's fields by id.
 * It also wires the read-more view's clicks to onReadMoreClick. findRequiredView fails on any
 * missing id, so each of these ids must be present in the layout passed as source. reset() nulls
 * all five fields but leaves the click listener on the view.
 */
package com.SelraTia.deals.ui.books;

import android.view.View;

import butterknife.ButterKnife;

public class DetailsPresenter$BookViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailsPresenter.BookViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.fragment_book_details_container, "field 'detailsContainer'");
    target.detailsContainer = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.book_review_container, "field 'reviewContainer'");
    target.reviewContainer = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.fragment_book_key_details, "field 'bookKeyDetails'");
    target.bookKeyDetails = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.fragment_book_review, "field 'bookReview'");
    target.bookReview = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    // The description names both the field and the method, so an error for a missing view mentions
    // both uses.
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.fragment_book_review_read_more, "field 'readMore' and method 'onReadMoreClick'");
    target.readMore = (com.SelraTia.deals.ui.view.textview.TextViewRoboto) view;
    // The listener captures target, so clicks call the presenter's toggle for as long as the view
    // keeps this listener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        target.onReadMoreClick();
      }
    });
  }

  /**
   * Only the presenter's references are cleared. Views that are still alive keep the click
   * listener set in inject.
   */
  public static void reset(DetailsPresenter.BookViewPresenter target) {
    target.detailsContainer = null;
    target.reviewContainer = null;
    target.bookKeyDetails = null;
    target.bookReview = null;
    target.readMore = null;
  }
}
