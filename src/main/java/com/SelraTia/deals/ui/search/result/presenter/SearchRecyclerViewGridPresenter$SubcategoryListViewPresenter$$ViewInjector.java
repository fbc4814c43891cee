/*
 * Binds the RecyclerView and full-screen progress bar from a layout into the recycler grid's inner
 * presenter, and clears those references again.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SearchRecyclerViewGridPresenter$SubcategoryListViewPresenter$$ViewInjector {
  /**
   * Looks up both views by id in source and casts them, failing if either view is missing or has
   * another type.
   */
  public static void inject(ButterKnife.Finder finder, final SearchRecyclerViewGridPresenter.SubcategoryListViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subcategory_fragment_list_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  /**
   * Nulls both view references so the presenter no longer holds the layout.
   */
  public static void reset(SearchRecyclerViewGridPresenter.SubcategoryListViewPresenter target) {
    target.recyclerView = null;
    target.progressBar = null;
  }
}
