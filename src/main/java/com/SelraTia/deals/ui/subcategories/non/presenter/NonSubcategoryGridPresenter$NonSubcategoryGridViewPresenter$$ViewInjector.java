/*
 * Binds the grid view presenter's grid view and full-screen progress bar from the given source,
 * failing if either id is missing, and clears both fields again in reset.
 */
package com.SelraTia.deals.ui.subcategories.non.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NonSubcategoryGridPresenter$NonSubcategoryGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NonSubcategoryGridPresenter.NonSubcategoryGridViewPresenter target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.fragment_grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(NonSubcategoryGridPresenter.NonSubcategoryGridViewPresenter target) {

    // Afterward the target holds no view references until inject runs again.
    target.gridView = null;
    target.progressBar = null;
  }
}
