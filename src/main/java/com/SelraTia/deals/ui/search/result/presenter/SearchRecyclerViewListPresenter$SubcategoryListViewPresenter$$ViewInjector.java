/*
 * Binds the two views the inner list presenter needs from the given source, so a missing id fails
 * in the finder rather than later as a null field. reset clears both fields so no view stays
 * referenced after teardown.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SearchRecyclerViewListPresenter$SubcategoryListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchRecyclerViewListPresenter.SubcategoryListViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subcategory_fragment_list_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(SearchRecyclerViewListPresenter.SubcategoryListViewPresenter target) {
    target.recyclerView = null;
    target.progressBar = null;
  }
}
