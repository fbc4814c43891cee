/*
 * Finds three views under a source and assigns them to a BooksGridViewPresenter's fields, and
 * reset clears them again. Each lookup is required, so a layout that lacks any of these ids fails
 * at injection, with the quoted field name in the message.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class BooksGridPresenter$BooksGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.books.subcategory.presenter.BooksGridPresenter.BooksGridViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.search_filter_sort_bar, "field 'floatingFilter'");
    // floatingFilter is declared as a plain View, so this assignment needs no cast.
    target.floatingFilter = view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.books.subcategory.presenter.BooksGridPresenter.BooksGridViewPresenter target) {
    target.gridView = null;
    target.floatingFilter = null;
    target.progressBar = null;
  }
}
