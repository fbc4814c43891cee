/*
 * Binds the grid and full-screen progress bar from a layout into a SubcategoryGridViewPresenter,
 * and clears those references again.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SearchGridViewPresenter$SubcategoryGridViewPresenter$$ViewInjector {
  /**
   * Looks up both views by id in source and casts them, failing when either view is absent or has
   * another type.
   */
  public static void inject(ButterKnife.Finder finder, final SearchGridViewPresenter.SubcategoryGridViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  /**
   * Drops both view references so the target stops holding onto the layout.
   */
  public static void reset(SearchGridViewPresenter.SubcategoryGridViewPresenter target) {
    target.gridView = null;
    target.progressBar = null;
  }
}
