/*
 * Binds the grid view presenter's two view fields to views looked up by id in a source, and sets
 * them back to null in reset.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class GridViewPresenter$SubcategoryGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridViewPresenter.SubcategoryGridViewPresenter target, Object source) {
    View view;
    // findRequiredView fails, naming the given field, when the id is absent; each cast fails if
    // the layout holds another view type.
    view = finder.findRequiredView(source, R.id.fragment_grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(GridViewPresenter.SubcategoryGridViewPresenter target) {
    target.gridView = null;
    target.progressBar = null;
  }
}
