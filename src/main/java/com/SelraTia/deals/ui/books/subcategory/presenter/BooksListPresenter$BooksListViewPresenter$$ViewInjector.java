/*
 * Looks up the list view, the footer and the full-screen progress bar under a source and assigns
 * them to a BooksListViewPresenter, and reset clears all three. A missing id makes
 * findRequiredView fail, and its message names the field.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class BooksListPresenter$BooksListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter.BooksListViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_list_view, "field 'listView'");
    target.listView = (ListView) view;
    // The view with id list_view_footer is stored in the field named floatingFilter.
    view = finder.findRequiredView(source, R.id.list_view_footer, "field 'floatingFilter'");
    target.floatingFilter = view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter.BooksListViewPresenter target) {
    target.listView = null;
    target.floatingFilter = null;
    target.progressBar = null;
  }
}
