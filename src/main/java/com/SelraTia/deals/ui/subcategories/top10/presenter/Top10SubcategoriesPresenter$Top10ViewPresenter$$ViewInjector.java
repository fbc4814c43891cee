/*
 * Binds the view presenter's grid field to the RecyclerView with id top_ten_grid in the given
 * source. reset clears the field to null so the presenter stops holding the view.
 */
package com.SelraTia.deals.ui.subcategories.top10.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class Top10SubcategoriesPresenter$Top10ViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Top10SubcategoriesPresenter.Top10ViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ten_grid, "field 'grid'");
    target.grid = (RecyclerView) view;
  }

  public static void reset(Top10SubcategoriesPresenter.Top10ViewPresenter target) {
    target.grid = null;
  }
}
