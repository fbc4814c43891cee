/*
 * Binds the list and full-screen progress bar from a layout into a SubcategoryListViewPresenter,
 * and clears those references again.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SearchListViewPresenter$SubcategoryListViewPresenter$$ViewInjector {
  /**
   * Finds both views by id in source and casts them; a missing view or a view of another type
   * makes the call fail.
   */
  public static void inject(ButterKnife.Finder finder, final SearchListViewPresenter.SubcategoryListViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subcategory_fragment_list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  /**
   * Releases both view references so the target no longer keeps the layout.
   */
  public static void reset(SearchListViewPresenter.SubcategoryListViewPresenter target) {
    target.listView = null;
    target.progressBar = null;
  }
}
