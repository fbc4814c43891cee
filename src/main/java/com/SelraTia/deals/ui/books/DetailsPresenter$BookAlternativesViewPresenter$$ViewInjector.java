/*
 * Binds the related-books list container and its progress bar, found by id in the source view, to
 * BookAlternativesViewPresenter's fields. reset() clears both fields again. findRequiredView fails
 * if the layout lacks either id, so these two views must exist in the inflated fragment layout.
 */
package com.SelraTia.deals.ui.books;

import android.view.View;

import butterknife.ButterKnife;

public class DetailsPresenter$BookAlternativesViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailsPresenter.BookAlternativesViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.fragment_book_similar_products, "field 'similarProducts'");
    target.similarProducts = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.SelraTia.deals.R.id.related_loader, "field 'relatedLoader'");
    target.relatedLoader = (android.widget.ProgressBar) view;
  }

  /**
   * Drops the view references so the presenter no longer holds the released views.
   */
  public static void reset(DetailsPresenter.BookAlternativesViewPresenter target) {
    target.similarProducts = null;
    target.relatedLoader = null;
  }
}
