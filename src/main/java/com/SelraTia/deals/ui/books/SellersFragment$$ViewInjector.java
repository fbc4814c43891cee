/*
 * Binds the fragment's views from source. inject first lets BaseFragment bind its own views, then
 * finds the two progress bars and the progress text and casts them onto the fragment's fields.
 * findRequiredView fails when an id is absent, and its quoted string names the field in that
 * error. reset clears the base views and these fields, so the fragment drops its view references.
 */
package com.SelraTia.deals.ui.books;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SellersFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.books.SellersFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.book_sellers_list_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.book_sellers_list_price_progress, "field 'priceProgressBar'");
    target.priceProgressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.book_sellers_list_progress_text, "field 'progressText'");
    target.progressText = (TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.books.SellersFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.progressBar = null;
    target.priceProgressBar = null;
    target.progressText = null;
  }

}
