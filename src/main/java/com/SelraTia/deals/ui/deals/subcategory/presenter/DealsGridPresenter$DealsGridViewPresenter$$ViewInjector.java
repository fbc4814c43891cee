/*
 * Binds the grid presenter's three views from source by id; findRequiredView fails with the field
 * name in its message if any is missing. The grid view is cast to GridView, the search filter bar
 * is kept as a plain View, and the full-screen progress bar is cast to RelativeLayout. reset sets
 * all three back to null.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealsGridPresenter$DealsGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter.DealsGridViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.search_filter_sort_bar, "field 'floatingFilter'");
    target.floatingFilter = view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter.DealsGridViewPresenter target) {
    target.gridView = null;
    target.floatingFilter = null;
    target.progressBar = null;
  }
}
