/*
 * Binds the inner BookPriceViewPresenter's views: the sellers container, the list that receives
 * seller rows, the footer and the best-price text. All four must exist in source. The footer also
 * gets a click listener that calls showMoreClicked, matching the @OnClick binding. reset nulls the
 * four fields but leaves that listener on the footer view.
 */
package com.SelraTia.deals.ui.books;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SellersPresenter$BookPriceViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.books.SellersPresenter.BookPriceViewPresenter target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.fragment_book_sellers_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_other_sellers_list, "field 'otherSellersList'");
    target.otherSellersList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_book_sellers_footer, "field 'footer' and method 'showMoreClicked'");
    target.footer = (TextViewRoboto) view;
    // The anonymous listener captures target, so the footer view holds a reference to the
    // presenter for as long as the listener is set.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.showMoreClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_book_sellers_best_price_value, "field 'bestPrice'");
    target.bestPrice = (TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.books.SellersPresenter.BookPriceViewPresenter target) {
    target.container = null;
    target.otherSellersList = null;
    target.footer = null;
    target.bestPrice = null;
  }

}
